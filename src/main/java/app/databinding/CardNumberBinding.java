/*
 * Concrete binding for a layout whose RelativeLayout root holds one tagged TextView for the card
 * number, which is passed up to SingleTextBaseBinding. The public constructor scans the root with
 * mapBindings into a two-slot array, and the private one takes the text view from slot 1 and the
 * root from slot 0. Dirty flags follow the data-binding pattern, but with no variables and no
 * observed fields, executeBindings only reads and clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import my.com.bririvik.app.R;

public final class CardNumberBinding extends SingleTextBaseBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps the view id to its slot in the bindings array; slot 0 is always the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_card_number, 1);
    }

    @SuppressWarnings("unused")
    public CardNumberBinding(DataBindingComponent component, View root) {
        // 2 is the array size: the root plus the one tagged view.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private CardNumberBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root,
                (TextView) bindings[1] // tv_card_number
        );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Tags the root with this binding, so a later bind of the same view finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * All bits start set; invalidateAll in the constructor narrows them to 0x1.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the single flag and means everything must rebind.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        {
            // No variable id is accepted, so setVariable returns false for every id.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
