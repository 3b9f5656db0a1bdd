/*
 * Binding for a FrameLayout with a logo image and no variables or expressions. The constructor
 * finds the views, and the rebinding methods only keep a one-bit dirty flag. executeBindings
 * clears that flag without touching any view, and setVariable rejects every id.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import my.com.bririvik.app.R;

public final class LogoBinding extends FrameBinding {
    public static final SparseIntArray viewIds;

    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // The logo gets slot 1 only so that mapBindings can find it by id; slot 0 is the root
        // FrameLayout.
        sparseIntArray.put(R.id.iv_logo, 1);
    }

    public LogoBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, viewIds));
    }

    private LogoBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (FrameLayout) views[0]);
        ImageView imageView = (ImageView) views[1];
        this.frameLayout.setTag(null);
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
            // Bit 1 is the only flag; it keeps hasPendingBindings true until the next
            // executeBindings clears it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // There are no observable fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The layout has no variables, so every id is reported as not set.
        variableSet = false;
        return variableSet;
    }
}
