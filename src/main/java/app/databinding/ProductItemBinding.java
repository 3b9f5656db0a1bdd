/*
 * Holds the views of a product row, a checkbox and an image, for the parent binding type. There
 * are no variables or expressions, so binding only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.checkbox.MaterialCheckBox;

import my.com.bririvik.app.R;

@SuppressWarnings("unchecked")
public final class ProductItemBinding extends CheckableItemBinding {

    /**
     * Both views are found by id into slots 1 and 2; slot 0 is the root.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.cb, 1);
        sViewIds.put(R.id.iv_product, 2);
    }

    public long mDirtyFlags = -1L;

    public ProductItemBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, mapBindings(bindings, root, 3, null, sViewIds));
    }

    private ProductItemBinding(DataBindingComponent bindings, View root, Object[] bindings1) {
        super(
                bindings,
                root, (MaterialCheckBox) bindings1[1],
                (ImageView) bindings1[2]
        );
        ((LinearLayout) bindings1[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a pass only resets the flag that makes
            // hasPendingBindings report true.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        variableSet = false;
        // The layout declares no variables, so every id is refused.
        return variableSet;
    }
}
