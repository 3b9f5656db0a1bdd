/*
 * Binding for a picker sheet with camera, gallery and files text views and a cancel button under a
 * LinearLayout root; no view is driven by an expression. The constructor maps the views by id into
 * slots and passes them to the superclass. The other methods only keep a one-bit dirty flag that
 * executeBindings clears, and setVariable declines every id.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import my.com.bririvik.app.R;

public final class PhotoPickerBinding extends ButtonTextBinding {
    public static final SparseIntArray viewIds;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // The ids fill slots 1 to 4 as camera, gallery, files, then cancel; slot 0 is the root.
        sparseIntArray.put(R.id.tv_camera, 1);
        sparseIntArray.put(R.id.tv_gallery, 2);
        sparseIntArray.put(R.id.tv_files, 3);
        sparseIntArray.put(R.id.btn_cancel, 4);
    }

    public PhotoPickerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, viewIds));
    }

    private PhotoPickerBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (MaterialButton) views[4], (TextView) views[1], (TextView) views[3], (TextView) views[2]);
        // Five slots: the root and four views; the super call takes them out of id order.
        // The order is button, camera, files, gallery, matching the super constructor rather than
        // the ids.
        ((LinearLayout) views[0]).setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding can find it
        // later.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // With no variables, this flag only tells hasPendingBindings that a pass is due.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // There are no observables, so this returns false for every change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The layout declares no variables, so any id is refused.
        variableSet = false;
        return variableSet;
    }
}
