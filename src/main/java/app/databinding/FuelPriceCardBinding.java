/*
 * Binding for a card layout with no variables and no binding expressions. It maps five view slots
 * and passes four of them to ImageTitleBinding. Its dirty flag is set and cleared, but nothing is
 * written to the views, so a rebind pass does no view work.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public final class FuelPriceCardBinding extends ImageTitleBinding  {

    @Nullable
    public static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {

        // Four views are found by id, in slots 1 to 4; slot 0 is the root card.
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(my.com.bririvik.app.R.id.strip, 1);
        VIEWS_WITH_IDS.put(my.com.bririvik.app.R.id.iv_fuel_logo, 2);
        VIEWS_WITH_IDS.put(my.com.bririvik.app.R.id.tv_price, 3);
        VIEWS_WITH_IDS.put(my.com.bririvik.app.R.id.tv_price_change, 4);
    }

    public FuelPriceCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
    }
    private FuelPriceCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go in superclass parameter order: slot 2 (logo image), slot 1 (strip view),
        // then slot 4 before slot 3.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
        View view = root;
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only bit, so invalidateAll just marks the binding as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
    protected void executeBindings() {
        // Only clears the flag, since there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id is refused with false.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }
}
