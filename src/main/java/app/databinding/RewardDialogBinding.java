/*
 * Binds a reward dialog: a linear layout with a title, body text, an animation view, and confirm
 * and cancel buttons. The only input is a Localization. setLocalization stores it and sets bit 1,
 * invalidateAll sets bit 2, and executeBindings writes the get-reward title and the confirm and
 * cancel labels whenever either bit is pending. There is no included layout and nothing is
 * observed, so all change tracking lives in this binding's own mDirtyFlags.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import my.com.bririvik.app.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.bririvik.domain.models.localization.Localization;

public final class RewardDialogBinding extends DialogButtonsBinding {
    /**
     * Slots 4 and 5 hold the animation view and the body text, which have ids but no binding
     * expressions.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public RewardDialogBinding(DataBindingComponent component, View view) {
        // the layout's views are mapped once and handed to the private constructor
        this(component, view, mapBindings(component, view, 6, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private RewardDialogBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The confirm button is slot 3, cancel slot 2, body text slot 5 and title slot 1; any
        // change to the layout's slot order must be matched in these casts.
        super(component, view, (MaterialButton) bindings[3], (MaterialButton) bindings[2], (TextView) bindings[5], (TextView) bindings[1]);
        // checked for its type only; the animation view is not kept
        LottieAnimationView animationView = (LottieAnimationView) bindings[4];
        // All bits are set until invalidateAll at the end of the constructor replaces the value
        // with 2.
        this.mDirtyFlags = -1;
        this.confirmButton.setTag((Object) null);
        this.cancelButton.setTag((Object) null);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        this.titleView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock, so a change made during binding sets bits
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Localization localization = this.mLocalization;
        String lblGetReward;
        String btnCancel;
        String btnConfirm;
        // Mask 3 is bit 1 (setLocalization) or bit 2 (invalidateAll); a null localization writes
        // null to all three views, clearing their text.
        if ((dirtyFlags & 3) == 0 || localization == null) {
            lblGetReward = null;
            btnCancel = null;
            btnConfirm = null;
        } else {
            lblGetReward = localization.getLblGetReward();
            btnCancel = localization.getBtnCancel();
            btnConfirm = localization.getBtnConfirm();
        }
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.setText(this.confirmButton, btnConfirm);
            BindingAdapters.setText(this.cancelButton, btnCancel);
            BindingAdapters.setText(this.titleView, lblGetReward);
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
            // Assigns bit 2 rather than ORing it, but bit 2 alone already forces all three texts
            // to be rewritten.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so every field change is declined.
        return false;
    }

    @Override // app.databinding.DialogButtonsBinding
    public final void setLocalization(Localization localization) {
        // The value is stored before bit 1 is raised, so the next pass reads the new localization.
        this.mLocalization = localization;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.localization);
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(my.com.bririvik.app.R.id.lottie_get_reward, 4);
        sparseIntArray.put(my.com.bririvik.app.R.id.tv_body, 5);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the localization id is accepted; any other id changes nothing and returns false.
        if (BR.localization == variableId) {
            setLocalization((Localization) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
