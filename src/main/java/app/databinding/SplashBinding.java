/*
 * Concrete binding for a layout whose root view is a single ImageView, with no variables or
 * observed fields. The constructor maps one slot, passes that root to ImageBindingBase as ivIcon
 * and schedules a pass. That pass only clears the dirty flag, so this binding never writes to the
 * image.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import my.com.bririvik.app.R;

public final class SplashBinding extends ImageBindingBase {

    public long mDirtyFlags = -1L;

    public SplashBinding(DataBindingComponent bindingComponent, View root) {
        // With one slot and no id table, slot 0 is the root itself. The root must therefore be an
        // ImageView, or the cast throws ClassCastException.
        super(bindingComponent, root,
                (ImageView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.ivIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The single bit 0x1 stands for a full invalidation; the constructor's call here
            // replaces the initial -1.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, because there are no variables to set.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }
}
