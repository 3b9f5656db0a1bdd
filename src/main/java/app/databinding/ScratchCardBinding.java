/*
 * Binding for the scratch-card campaign screen. mapBindings fills 31 slots, and the constructor
 * passes 24 of them to DetailsBinding2 in that class's parameter order while keeping three text
 * views of its own. Slot 8 holds the binding of an included layout, typed as MessageBindingBase
 * and registered as a child. Setting a Localization marks flag 1 and requests a rebind.
 * executeBindings then reads six labels, writes them into six text views, hands the same
 * Localization to the included binding and runs that binding's pending work. Each method touches
 * the dirty flags only under the instance lock.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import my.com.bririvik.app.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bririvik.domain.models.localization.Localization;

import adapters.BindingAdapters;

public final class ScratchCardBinding extends DetailsBinding2  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        // 31 slots: slot 0 is the root NestedScrollView, slots 1 to 7 are tagged views, slot 8 is
        // the include's binding and slots 9 to 30 are found by id.
        androidx.databinding.ViewDataBinding.IncludedLayouts includes =
            new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        INCLUDES = includes;
        String[] includedLayouts = {"layout_nearest_station"};
        int[] includedIds = {my.com.bririvik.app.R.layout.layout_nearest_station};
        // The include sits inside the card view in slot 7, not in the root, and its binding goes
        // to slot 8.
        includes.setIncludes(7, includedLayouts, new int[]{8}, includedIds);
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        // Ids 9 to 30 are views without binding expressions; mapBindings places each one in the
        // slot given here.
        VIEWS_WITH_IDS.put(my.com.bririvik.app.R.id.iv_Background, 9);
        VIEWS_WITH_IDS.put(my.com.bririvik.app.R.id.btn_back, 10);
        VIEWS_WITH_IDS.put(my.com.bririvik.app.R.id.tv_banner_title, 11);
        VIEWS_WITH_IDS.put(my.com.bririvik.app.R.id.guideline, 12);
        VIEWS_WITH_IDS.put(my.com.bririvik.app.R.id.tv_banner_description, 13);
        VIEWS_WITH_IDS.put(my.com.bririvik.app.R.id.layout_points, 14);
        VIEWS_WITH_IDS.put(my.com.bririvik.app.R.id.view_divider, 15);
        VIEWS_WITH_IDS.put(my.com.bririvik.app.R.id.tv_total_points, 16);
        VIEWS_WITH_IDS.put(my.com.bririvik.app.R.id.tv_total_points_equivalence, 17);
        VIEWS_WITH_IDS.put(my.com.bririvik.app.R.id.layout_scratch_card, 18);
        VIEWS_WITH_IDS.put(my.com.bririvik.app.R.id.cv_available_scratch_cards, 19);
        VIEWS_WITH_IDS.put(my.com.bririvik.app.R.id.layout_available_scratch_cards, 20);
        VIEWS_WITH_IDS.put(my.com.bririvik.app.R.id.btn_redeem_scratch_card, 21);
        VIEWS_WITH_IDS.put(my.com.bririvik.app.R.id.iv_scratch_card, 22);
        VIEWS_WITH_IDS.put(my.com.bririvik.app.R.id.tv_scratch_card_title, 23);
        VIEWS_WITH_IDS.put(my.com.bririvik.app.R.id.tv_scratch_card_expiration_label, 24);
        VIEWS_WITH_IDS.put(my.com.bririvik.app.R.id.tv_remaining_chances, 25);
        VIEWS_WITH_IDS.put(my.com.bririvik.app.R.id.layout_game_detail, 26);
        VIEWS_WITH_IDS.put(my.com.bririvik.app.R.id.tv_about, 27);
        VIEWS_WITH_IDS.put(my.com.bririvik.app.R.id.tv_end_date, 28);
        VIEWS_WITH_IDS.put(my.com.bririvik.app.R.id.tv_how_it_works, 29);
        VIEWS_WITH_IDS.put(my.com.bririvik.app.R.id.btn_tnc, 30);
    }
    // views
    @NonNull
    public final android.widget.TextView tvAbout;
    @NonNull
    public final android.widget.TextView tvHowItWorks;
    @NonNull
    public final android.widget.TextView tvMoreTnc;

    public ScratchCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length, 31, must be the largest slot index plus one (30 + 1), or mapBindings
        // has no room for slot 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, INCLUDES, VIEWS_WITH_IDS));
    }
    private ScratchCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // DetailsBinding2 takes the slots in its own parameter order, starting 10, 21, 30, so a
        // change to either the slot numbers or that order swaps views between fields.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[30]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[26]
            , (MessageBindingBase) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            );
        // includedBar is the superclass field from slot 8; registering it makes this binding its
        // container.
        ViewDataBinding binding = this.includedBar;
        if (binding != null) {
            setContainedBinding(binding);
        }
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        // Slots 3 to 5 hold this class's own text views; each carries a binding expression, which
        // is why its tag is cleared.
        this.tvAbout = (android.widget.TextView) bindings[3];
        this.tvAbout.setTag(null);
        this.tvHowItWorks = (android.widget.TextView) bindings[4];
        this.tvHowItWorks.setTag(null);
        this.tvMoreTnc = (android.widget.TextView) bindings[5];
        this.tvMoreTnc.setTag(null);
        ((com.google.android.material.card.MaterialCardView) bindings[7]).setTag(null);
        // tvFooter, tvLabel and tvTitle are superclass fields from slots 2, 6 and 1. Their tags
        // are cleared like those of the fields declared here.
        this.tvFooter.setTag(null);
        this.tvLabel.setTag(null);
        this.tvTitle.setTag(null);
        View view = root;
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag 2 (0x4) is the whole-binding bit, and the included binding is invalidated too.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        includedBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here.
        if (includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedBar((MessageBindingBase) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets flag 0 (0x1), which falls outside the 0x6 mask below, so a change reported
     * by the included binding reruns only that binding and not the six labels.
     */
    private boolean onChangeIncludedBar(MessageBindingBase IncludedBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset in one locked step, so a bit set during this pass
            // waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String localizationLblAboutCampaign = null;
        java.lang.String localizationLblHowDoesItWork = null;
        java.lang.String localizationLblMoreTNC = null;
        com.bririvik.domain.models.localization.Localization localization = mLocalization;
        java.lang.String localizationLblBasedOnSpending = null;
        java.lang.String localizationLblNeedRefuel = null;
        java.lang.String localizationLblTotalPointsEarned = null;

        // Example: setLocalization leaves 0x2, and 0x2 & 0x6 = 0x2, so the labels are read; a
        // child change alone leaves 0x1, and 0x1 & 0x6 = 0, so they are skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null Localization leaves all six strings null, and those nulls are still
                // written below.
                if (localization != null) {
                    // read localization.lblAboutCampaign
                    localizationLblAboutCampaign = localization.getLblAboutCampaign();
                    // read localization.lblHowDoesItWork
                    localizationLblHowDoesItWork = localization.getLblHowDoesItWork();
                    // read localization.lblMoreTNC
                    localizationLblMoreTNC = localization.getLblMoreTNC();
                    // read localization.lblBasedOnSpending
                    localizationLblBasedOnSpending = localization.getLblBasedOnSpending();
                    // read localization.lblNeedRefuel
                    localizationLblNeedRefuel = localization.getLblNeedRefuel();
                    // read localization.lblTotalPointsEarned
                    localizationLblTotalPointsEarned = localization.getLblTotalPointsEarned();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The same Localization object, which may be null, is forwarded to the included
            // binding before the labels are set.
            this.includedBar.setLocalization(localization);
            BindingAdapters.setText(this.tvAbout, localizationLblAboutCampaign);
            BindingAdapters.setText(this.tvHowItWorks, localizationLblHowDoesItWork);
            BindingAdapters.setText(this.tvMoreTnc, localizationLblMoreTNC);
            // The last three setters write into superclass views: the spending label, the refuel
            // label and the total-points label.
            BindingAdapters.setText(this.tvFooter, localizationLblBasedOnSpending);
            BindingAdapters.setText(this.tvLabel, localizationLblNeedRefuel);
            BindingAdapters.setText(this.tvTitle, localizationLblTotalPointsEarned);
        }
        // Runs after the forward above, so the child's pass already sees the new Localization.
        executeBindingsOn(includedBar);
    }

    @Override
    public final void setLocalization(Localization localization) {
        this.mLocalization = localization;
        synchronized(this) {
            // Flag 1 (0x2) marks the localization; mLocalization is assigned before the lock is
            // taken.
            mDirtyFlags |= 0x2L;
        }
        // Observers are notified of BR.localization before the rebind is requested.
        notifyPropertyChanged(BR.localization);
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedBar
        flag 1 (0x2L): localization
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.localization is accepted; any other id returns false.
        if (BR.localization == variableId) {
            setLocalization((Localization) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
