/*
 * Maps an item_promo view tree into the two view fields of PromoItemBinding. The row holds no
 * variables or observables. After construction the dirty flag only marks that an initial rebind is
 * due, executeBindings just clears it, and onFieldChange and setVariable reject everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import my.com.bririvik.app.R;

public final class PromoItemBindingImpl extends PromoItemBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the MaterialCardView root, and the image and name are found by id into slots 1
        // and 2. That gives the three slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_promo_image, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
    }

    public long dirtyFlags;

    public PromoItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private PromoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.dirtyFlags = -1L;
        MaterialCardView rootCard = (MaterialCardView) bindings[0];
        // The root's tag is set to null once mapping has located it.
        rootCard.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 1 is the only flag this binding uses. It stays set until executeBindings
            // clears it, so hasPendingBindings is true in between.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        // There is nothing to push into the views, so clearing the flag is the whole rebind.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id returns false.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }
}
