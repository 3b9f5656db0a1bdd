/*
 * Concrete binding for a redeem card layout that only wires views. The constructor maps the card
 * root and eight children by id, passes six of them to SummaryCardBinding and keeps the guideline
 * and the see-all text as locals. executeBindings binds nothing and only clears the dirty flags.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public final class RedeemItemBindingImpl extends SummaryCardBinding {

    public static final SparseIntArray VIEWS = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        VIEWS.put(my.com.bririvik.app.R.id.iv_redeem, 1);
        VIEWS.put(my.com.bririvik.app.R.id.tv_points, 2);
        VIEWS.put(my.com.bririvik.app.R.id.tv_category, 3);
        VIEWS.put(my.com.bririvik.app.R.id.tv_title, 4);
        VIEWS.put(my.com.bririvik.app.R.id.cl_more, 5);
        VIEWS.put(my.com.bririvik.app.R.id.guide_center, 6);
        VIEWS.put(my.com.bririvik.app.R.id.tv_more_count, 7);
        VIEWS.put(my.com.bririvik.app.R.id.tv_see_all, 8);
    }

    public RedeemItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root card at 0 from its tag, and slots 1 to 8 from VIEWS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, VIEWS));
    }

    private RedeemItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order differs from the slot order: cl_more (5), iv_redeem (1),
        // tv_category (3), tv_more_count (7), tv_points (2), tv_title (4). A new view must be
        // added both to VIEWS and to this call.
        super(bindingComponent, root, (ConstraintLayout) bindings[5], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[4]);
        Guideline guideCenter = (Guideline) bindings[6];
        TextView tvSeeAll = (TextView) bindings[8];
        MaterialCardView root_ = (MaterialCardView) bindings[0];
        root_.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because the layout has no variables.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Every id is rejected because the layout declares no variables.
        variableSet = false;
        return variableSet;
    }
}
