/*
 * Binds a layout whose root view is itself the MaterialCheckBox exposed as cbAgree. With no
 * variables or expressions, the dirty flag only records that a pass is pending, and
 * executeBindings just clears it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class CheckBoxBinding extends CheckBoxItemBinding {

    /**
     * Any nonzero value makes hasPendingBindings return true; invalidateAll sets it to 0x1 and
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public CheckBoxBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for a single slot, and slot 0 is the root, which must be a
        // MaterialCheckBox or the cast throws.
        super(bindingComponent, root, (MaterialCheckBox) mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.cbAgree.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }
}
