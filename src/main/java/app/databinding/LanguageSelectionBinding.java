/*
 * Binds the language selection layout, which has no variables: the constructor maps six views into
 * slots, passes three buttons and the root to the parent, and schedules one rebind. Because
 * nothing is observed and no variable is accepted, the only dirty bit is the full-refresh bit 0x1,
 * and executeBindings simply clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public final class LanguageSelectionBinding extends ButtonsBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 come from view ids; slot 0 is the root, whose tag the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(my.com.bririvik.app.R.id.imageView, 1);
        sViewsWithIds.put(my.com.bririvik.app.R.id.ll_actions, 2);
        sViewsWithIds.put(my.com.bririvik.app.R.id.btn_english, 3);
        sViewsWithIds.put(my.com.bririvik.app.R.id.btn_bahasa_melayu, 4);
        sViewsWithIds.put(my.com.bririvik.app.R.id.btn_mandarin, 5);
    }

    public long dirtyFlags = -1L;

    public LanguageSelectionBinding(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
            null, sViewsWithIds));
    }

    private LanguageSelectionBinding(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Slots go to the parent in the order 4, 3, 5, 0: btn_bahasa_melayu, btn_english,
        // btn_mandarin, then the root layout.
        super(bindingComponent, root
            , (MaterialButton) bindings[4]
            , (MaterialButton) bindings[3]
            , (MaterialButton) bindings[5]
            , (ConstraintLayout) bindings[0]
            );
        final ImageView imageView = (ImageView) bindings[1];
        final LinearLayout llActions = (LinearLayout) bindings[2];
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
            // True only between invalidateAll and the next executeBindings.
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
            // There are no expressions to evaluate, so clearing the mask is all a pass does.
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, so setVariable always returns false.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }
}
