/*
 * Maps the home layout's views into 25 binding slots and hands them to MainFragmentBinding,
 * binding the scratch card banner separately by looking up its children by id. One Localization
 * variable drives seven texts and is also passed to the included nearest-station binding. Setters
 * and change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits, rewrites the texts when a new Localization or a full invalidate is
 * pending, and then runs the included binding.
 */
package app.databinding;

import my.com.bririvik.app.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.bririvik.domain.models.localization.Localization;
import com.robinhood.ticker.TickerView;

import adapters.BindingAdapters;
import de.hdodenhof.circleimageview.CircleImageView;
import androidx.viewbinding.ViewBindings;

public final class HomeBinding extends MainFragmentBinding {

    /**
     * sIncludes tells mapBindings which included layouts to bind, and sViewsWithIds lists the
     * views found by id with the slot each one goes into.
     */
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The array size 25 matches the slot count given to mapBindings. The include
        // layout_nearest_station sits under the view in slot 8, and its binding is stored in slot
        // 10, which the constructor passes on as the nearest-station binding.
        sIncludes = new IncludedLayouts(25);
        sIncludes.setIncludes(8,
                new String[] {"layout_nearest_station"},
                new int[] {10},
                new int[] {my.com.bririvik.app.R.layout.layout_nearest_station});
        // Slots 9 to 24 are found by view id. Slots 0 to 8 have no entry here and are filled by
        // mapBindings otherwise, with slot 0 holding the root FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(my.com.bririvik.app.R.id.layout_scratch_card_banner, 9);
        sViewsWithIds.put(my.com.bririvik.app.R.id.swipe_refresh, 11);
        sViewsWithIds.put(my.com.bririvik.app.R.id.cl_root, 12);
        sViewsWithIds.put(my.com.bririvik.app.R.id.iv_globe, 13);
        sViewsWithIds.put(my.com.bririvik.app.R.id.lottie_car, 14);
        sViewsWithIds.put(my.com.bririvik.app.R.id.user_group, 15);
        sViewsWithIds.put(my.com.bririvik.app.R.id.iv_logo, 16);
        sViewsWithIds.put(my.com.bririvik.app.R.id.ticker_points, 17);
        sViewsWithIds.put(my.com.bririvik.app.R.id.iv_notification, 18);
        sViewsWithIds.put(my.com.bririvik.app.R.id.iv_profile_picture, 19);
        sViewsWithIds.put(my.com.bririvik.app.R.id.lottie_profile, 20);
        sViewsWithIds.put(my.com.bririvik.app.R.id.ll_guest_layout, 21);
        sViewsWithIds.put(my.com.bririvik.app.R.id.rv_offers, 22);
        sViewsWithIds.put(my.com.bririvik.app.R.id.tv_fuel_price_date, 23);
        sViewsWithIds.put(my.com.bririvik.app.R.id.rv_fuel_prices, 24);
    }

    /**
     * Bit 0x1 marks a whole-object change in the included nearest-station binding, 0x2 a new
     * Localization and 0x4 a full invalidate. The starting value of -1 keeps every bit set until
     * the constructor's invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;
    /**
     * These two TextViews are reachable only through slots 3 and 7, so they are kept here for
     * executeBindings to set the welcome and fuel-price texts.
     */
    public final TextView mboundView3;
    public final TextView mboundView7;

    /**
     * Builds the slot array first and forwards it to the private constructor, so the superclass
     * call can take cast slots directly.
     */
    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass expects, so a layout change that moves a
        // view to another slot or type fails here with ClassCastException. Slot 9 goes through
        // bindScratchCardBanner instead of a plain cast.
        super(bindingComponent, root, (TextView) bindings[5], (TextView) bindings[4], (MaterialButton) bindings[2],
                (ConstraintLayout) bindings[12], (FrameLayout) bindings[8], (ImageView) bindings[13],
                (ImageView) bindings[18], (CircleImageView) bindings[19], (MessageBindingBase) bindings[10],
                bindScratchCardBanner(bindings[9]), (LinearLayout) bindings[6], (LinearLayout) bindings[21],
                (LottieAnimationView) bindings[20], (RecyclerView) bindings[24], (RecyclerView) bindings[22],
                (SwipeRefreshLayout) bindings[11], (TickerView) bindings[17], (TextView) bindings[23],
                (TextView) bindings[1], (Group) bindings[15]);
        ImageView ivLogo = (ImageView) bindings[16];
        LottieAnimationView lottieCar = (LottieAnimationView) bindings[14];
        // Clears the tag of each mapped view, so no binding tags remain on the views once mapping
        // is done.
        this.tvPoints.setTag(null);
        this.tvSubtitle.setTag(null);
        this.btnAction.setTag(null);
        this.flNearestStation.setTag(null);
        // Marks the included binding as contained in this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.layoutNearestStation);
        this.llTop.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvLabel.setTag(null);
        // Tags the root with this binding, so later bind calls on the same view find it.
        setRootTag(root);
        // Sets the dirty flags and schedules the first pass, so the texts get written even if the
        // Localization stays null.
        invalidateAll();
    }

    // Binds the optional scratch card banner, failing when one of its child views is missing.
    private static ScratchCardBinding2 bindScratchCardBanner(Object banner) {
        // Slot 9 is null when no banner view was found, and the superclass then receives a null
        // banner binding instead of an exception.
        if (banner == null) {
            return null;
        }
        View bannerView = (View) banner;
        // id is updated before every lookup, so when a break leaves the block it still holds the
        // id of the child that was not found; for example, a missing guideline breaks with id set
        // to R.id.guideline.
        int id = my.com.bririvik.app.R.id.btn_next;
        missingId: {
            ImageView btnNext = (ImageView) ViewBindings.findChildViewById(bannerView, id);
            if (btnNext == null) {
                break missingId;
            }
            id = my.com.bririvik.app.R.id.btn_redeem_scratch_card;
            ImageView btnRedeemScratchCard = (ImageView) ViewBindings.findChildViewById(bannerView, id);
            if (btnRedeemScratchCard == null) {
                break missingId;
            }
            id = my.com.bririvik.app.R.id.guideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(bannerView, id);
            if (guideline == null) {
                break missingId;
            }
            id = my.com.bririvik.app.R.id.iv_background;
            ImageView ivBackground = (ImageView) ViewBindings.findChildViewById(bannerView, id);
            if (ivBackground == null) {
                break missingId;
            }
            id = my.com.bririvik.app.R.id.iv_scratch_card;
            ShapeableImageView ivScratchCard = (ShapeableImageView) ViewBindings.findChildViewById(bannerView, id);
            if (ivScratchCard == null) {
                break missingId;
            }
            id = my.com.bririvik.app.R.id.layout_available_scratch_cards;
            ConstraintLayout layoutAvailableScratchCards =
                    (ConstraintLayout) ViewBindings.findChildViewById(bannerView, id);
            if (layoutAvailableScratchCards == null) {
                break missingId;
            }
            id = my.com.bririvik.app.R.id.layout_scratch_card_header;
            ConstraintLayout layoutScratchCardHeader = (ConstraintLayout) ViewBindings.findChildViewById(bannerView, id);
            if (layoutScratchCardHeader == null) {
                break missingId;
            }
            id = my.com.bririvik.app.R.id.tv_banner_description;
            TextView tvBannerDescription = (TextView) ViewBindings.findChildViewById(bannerView, id);
            if (tvBannerDescription == null) {
                break missingId;
            }
            id = my.com.bririvik.app.R.id.tv_banner_title;
            TextView tvBannerTitle = (TextView) ViewBindings.findChildViewById(bannerView, id);
            if (tvBannerTitle == null) {
                break missingId;
            }
            id = my.com.bririvik.app.R.id.tv_remaining_chances;
            TextView tvRemainingChances = (TextView) ViewBindings.findChildViewById(bannerView, id);
            if (tvRemainingChances == null) {
                break missingId;
            }
            id = my.com.bririvik.app.R.id.tv_scratch_card_expiration_label;
            TextView tvScratchCardExpirationLabel = (TextView) ViewBindings.findChildViewById(bannerView, id);
            if (tvScratchCardExpirationLabel == null) {
                break missingId;
            }
            id = my.com.bririvik.app.R.id.tv_scratch_card_title;
            TextView tvScratchCardTitle = (TextView) ViewBindings.findChildViewById(bannerView, id);
            if (tvScratchCardTitle == null) {
                break missingId;
            }
            // Reached only when all twelve lookups succeed; the banner root itself must be a
            // MaterialCardView or the cast throws.
            return new ScratchCardBinding2((MaterialCardView) bannerView, ivBackground, ivScratchCard,
                    layoutAvailableScratchCards, layoutScratchCardHeader, tvBannerDescription, tvBannerTitle,
                    tvRemainingChances, tvScratchCardExpirationLabel, tvScratchCardTitle);
        }
        // Turns the missing id into its resource name, so the exception message names the exact
        // view, such as tv_banner_title.
        String resourceName = bannerView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x4, which the 0x6 mask in executeBindings treats
                // as a reason to rewrite every text.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included binding as well, so a full refresh also covers the
        // nearest-station layout.
        this.layoutNearestStation.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included binding alone also counts as pending for this one.
        if (this.layoutNearestStation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLocalization(Localization localization) {
        // Stores the value before requesting the rebind, so the executeBindings pass that follows
        // reads it.
        this.mLocalization = localization;
        synchronized(this) {
            // ORs the bit in instead of assigning, so bits from earlier calls survive until
            // executeBindings takes them.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner, so the included binding runs under the same lifecycle.
        this.layoutNearestStation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included nearest-station binding; any other id is not handled and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNearestStation((MessageBindingBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutNearestStation(MessageBindingBase layoutNearestStation, int fieldId) {
        // field id 0 stands for a change of every property
        if (fieldId == 0) {
            // Only this whole-object change sets 0x1 and returns true, which asks for a rebind;
            // any other field id returns false.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a setter that runs during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lblFuelPrices = null;
        java.lang.String btnLoginGuest = null;
        java.lang.String btnScan = null;
        java.lang.String lblPoints = null;
        java.lang.String btnJoinUsGuest = null;
        java.lang.String lblGuestWelcome = null;
        // Reads the field once into a local, so every text in this pass comes from the same
        // Localization.
        Localization localization = mLocalization;

        // 0x6 combines the new-Localization and full-invalidate bits. After only setLocalization
        // the flags are 0x2, and 0x2 & 0x6 = 0x2, so the strings are read. After only an
        // included-layout change the flags are 0x1, and 0x1 & 0x6 = 0, so they are skipped. A null
        // Localization leaves all six strings null.
        if ((dirtyFlags & 0x6L) != 0 && localization != null) {
            // read localization.getLblFuelPrices()
            lblFuelPrices = localization.getLblFuelPrices();
            // read localization.getBtnLoginGuest()
            btnLoginGuest = localization.getBtnLoginGuest();
            // read localization.getBtnScan()
            btnScan = localization.getBtnScan();
            // read localization.getLblPoints()
            lblPoints = localization.getLblPoints();
            // read localization.getBtnJoinUsGuest()
            btnJoinUsGuest = localization.getBtnJoinUsGuest();
            // read localization.getLblGuestWelcome()
            lblGuestWelcome = localization.getLblGuestWelcome();
        }
        // This block runs even when localization is null, so the views then receive null texts and
        // the included binding gets a null Localization.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setText(this.tvPoints, btnJoinUsGuest);
            BindingAdapters.setText(this.tvSubtitle, btnLoginGuest);
            BindingAdapters.setText(this.btnAction, btnScan);
            this.layoutNearestStation.setLocalization(localization);
            BindingAdapters.setText(this.mboundView3, lblGuestWelcome);
            BindingAdapters.setText(this.mboundView7, lblFuelPrices);
            BindingAdapters.setText(this.tvLabel, lblPoints);
        }
        // Runs the included binding's pending work on every pass, after this binding's own texts.
        executeBindingsOn(layoutNearestStation);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the localization id is accepted, and its value must be a Localization or the cast
        // throws; every other id returns false and the value is dropped.
        if (BR.localization == variableId) {
            setLocalization((Localization) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
