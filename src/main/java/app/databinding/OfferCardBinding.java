/*
 * Binding for an offer card: a MaterialCardView root holding an image and a title, neither of them
 * driven by an expression. The views are found once in the constructor and handed to the
 * superclass. The other methods only track a single dirty bit, so executeBindings changes nothing
 * on screen and setVariable accepts no variable.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import my.com.bririvik.app.R;

public final class OfferCardBinding extends CardBinding2 {
    public static final SparseIntArray viewIds;
    public long mDirtyFlags = -1L;

    static {
        // Image at slot 1 and title at slot 2; slot 0 is the card root, which gives the 3-slot
        // array used in the constructor.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_offer_image, 1);
        sparseIntArray.put(R.id.tv_title, 2);
    }

    public OfferCardBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, viewIds));
    }

    private OfferCardBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (ImageView) views[1], (MaterialCardView) views[0], (TextView) views[2]);
        ((View) views[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // A single bit that marks pending work; executeBindings sets it back to 0.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing here is observable, so this returns false for every change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }
}
