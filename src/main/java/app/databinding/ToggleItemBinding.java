/*
 * Binds an expandable item layout that has no variables: the constructor maps four slots, passes
 * the toggle icon, the root and two texts to the parent, and schedules one rebind. With nothing
 * observed and no variable accepted, the full-refresh bit 0x1 is the only dirty bit, and
 * executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ToggleItemBinding extends ItemFaqBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 come from ids; slot 0 is the root, whose tag the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(my.com.bririvik.app.R.id.iv_toggle, 1);
        sViewsWithIds.put(my.com.bririvik.app.R.id.tv_title, 2);
        sViewsWithIds.put(my.com.bririvik.app.R.id.tv_body, 3);
    }

    public long dirtyFlags = -1L;

    public ToggleItemBinding(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
            null, sViewsWithIds));
    }

    private ToggleItemBinding(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The parent receives slots 1, 0, 3, 2: iv_toggle, the root, tv_body, then tv_title.
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True only from invalidateAll until the next executeBindings.
            if (dirtyFlags != 0) {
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
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so setVariable always returns false.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }
}
