/*
 * Binds a voucher list item whose root is a MaterialCardView holding an image and two TextViews.
 * It declares no variables, so its dirty flag only records that a pass is pending, and
 * executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

public final class VoucherItemBinding extends ItemTextBinding {

    /**
     * There are no included layouts; slots 1 to 3 are found by view id and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(my.com.bririvik.app.R.id.iv_voucher_image, 1);
        sViewsWithIds.put(my.com.bririvik.app.R.id.tv_title, 2);
        sViewsWithIds.put(my.com.bririvik.app.R.id.tv_valid_date, 3);
    }

    public long mDirtyFlags = -1L;

    public VoucherItemBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 4 slots, the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private VoucherItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 go to the superclass, while slot 0, the root, must be a MaterialCardView
        // for the tag-clearing cast that follows.
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        ((MaterialCardView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used and means a pass is pending until executeBindings
                // resets it to 0.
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
