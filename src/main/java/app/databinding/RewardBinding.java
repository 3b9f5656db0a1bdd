/*
 * Binds the scan reward layout, which takes no variables: the constructor maps seven slots, hands
 * the title text view to the parent, clears the tags of the bound texts and schedules a full
 * rebind. No field is observed and setVariable accepts nothing, so the full-refresh bit 0x2 set by
 * invalidateAll is the only bit this class ever sets. Each pass then writes fixed values into the
 * reward label, the reward points and the title.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import adapters.BindingAdapters;

public final class RewardBinding extends TextBindingBase {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 6 come from ids; slots 1 to 3 are the bound text views, whose tags the
        // constructor clears.
        sViewsWithIds.put(my.com.bririvik.app.R.id.iv_rim, 4);
        sViewsWithIds.put(my.com.bririvik.app.R.id.iv_background, 5);
        sViewsWithIds.put(my.com.bririvik.app.R.id.tv_earned_amount, 6);
    }

    public final TextView tvRewardLabel;
    public final TextView tvRewardPoints;
    public long dirtyFlags = -1L;

    public RewardBinding(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
            null, sViewsWithIds));
    }

    private RewardBinding(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            );
        final LottieAnimationView ivBackground = (LottieAnimationView) bindings[5];
        final LottieAnimationView ivRim = (LottieAnimationView) bindings[4];
        final TextView tvEarnedAmount = (TextView) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvRewardLabel = (TextView) bindings[3];
        this.tvRewardLabel.setTag(null);
        this.tvRewardPoints = (TextView) bindings[2];
        this.tvRewardPoints.setTag(null);
        // tvTitle comes from the parent but is bound here, so its tag is cleared as well.
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then clear under the lock, so a rebind requested mid-pass is kept for the
            // next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String string = null;

        if ((dirtyFlags & 0x3L) != 0) {

                    string = "null\nnull";
        }

        // With only 0x2 ever set, 0x2 & 0x3 = 2, so these writes happen on each pass that follows
        // invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

                BindingAdapters.setText(this.tvRewardLabel, null);
                BindingAdapters.setText(this.tvRewardPoints, null);
                BindingAdapters.setText(this.tvTitle, string);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }
}
