/*
 * Concrete binding for an icon-and-name item layout that only wires views. The constructor finds
 * the root and three child views by id and hands the children to ImageTextBinding. executeBindings
 * has nothing to bind and only clears the dirty flags.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class ItemIconNameBindingImpl extends ImageTextBinding {

    public static final SparseIntArray VIEWS = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        VIEWS.put(my.com.bririvik.app.R.id.iv_icon, 1);
        VIEWS.put(my.com.bririvik.app.R.id.tv_name, 2);
        VIEWS.put(my.com.bririvik.app.R.id.tv_sublets, 3);
    }

    public ItemIconNameBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root's tag fills slot 0, and VIEWS places the icon, name and sublets
        // views in slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEWS));
    }

    private ItemIconNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        ConstraintLayout root_ = (ConstraintLayout) bindings[0];
        root_.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because this binding has no variable to track.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags ends the pending state that invalidateAll set.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // This layout declares no variable, so every id is reported as not set.
        variableSet = false;
        return variableSet;
    }
}
