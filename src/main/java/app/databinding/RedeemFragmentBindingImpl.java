/*
 * Connects a fragment_redeem view tree to RedeemFragmentBinding and fills five of its texts from a
 * Localization. The constructor maps twenty slots, builds the progress child binding from slot 7,
 * clears the tags on the tagged views and requests an initial rebind. setLocalization stores the
 * value, sets dirty bit 0x1 and schedules a rebind. executeBindings then snapshots and clears the
 * flags under the lock. When bit 0x1 or the invalidate bit 0x2 is set, it reads each label from
 * the Localization and passes it to BindingAdapters.setText.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;

import my.com.bririvik.app.BR;
import adapters.BindingAdapters;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.bririvik.domain.models.localization.Localization;

import my.com.bririvik.app.R;

public final class RedeemFragmentBindingImpl extends RedeemFragmentBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Views located by id take slots 7 through 19. Slots 0 to 6 are the root and six tagged
        // views: lblRedeem 1, layoutRedeem 2, btnQrCode 3, btnMyVouchers 4, btnRedeemNow 5 and
        // btnMerchandise 6. Together they make the twenty slots mapped below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_redeem_progress, 7);
        sViewsWithIds.put(R.id.iv_more, 8);
        sViewsWithIds.put(R.id.iv_history, 9);
        sViewsWithIds.put(R.id.tv_points, 10);
        sViewsWithIds.put(R.id.view_divider, 11);
        sViewsWithIds.put(R.id.cv_scan, 12);
        sViewsWithIds.put(R.id.tv_redeem_desc, 13);
        sViewsWithIds.put(R.id.tv_redeem_desc_2, 14);
        sViewsWithIds.put(R.id.card_my_vouchers, 15);
        sViewsWithIds.put(R.id.iv_voucher, 16);
        sViewsWithIds.put(R.id.tv_my_voucher_count, 17);
        sViewsWithIds.put(R.id.rv_vouchers, 18);
        sViewsWithIds.put(R.id.rv_merchandise, 19);
    }

    /**
     * Bit 0x1 marks a new Localization and bit 0x2 a full invalidation; executeBindings acts on
     * either through mask 0x3.
     */
    public long dirtyFlags;

    // views
    public final TextView btnMyVouchers;
    public RedeemFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 20 covers slots 0 to 19, as laid out in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private RedeemFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects. Slot 7 is not cast;
        // bindRedeemProgress turns it into a RedeemProgressBinding by looking up its children.
        super(bindingComponent, root
            , (MaterialButton) bindings[3]
            , (MaterialCardView) bindings[15]
            , (ImageView) bindings[9]
            , bindRedeemProgress(bindings[7])
            , (ConstraintLayout) bindings[2]
            , (RecyclerView) bindings[19]
            , (RecyclerView) bindings[18]
            , (TextView) bindings[17]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        // All bits stay set until invalidateAll at the end of the constructor replaces them with
        // 2.
        this.dirtyFlags = -1L;
        this.btnQrCode.setTag((Object) null);
        this.layoutRedeem.setTag((Object) null);
        CoordinatorLayout rootLayout = (CoordinatorLayout) bindings[0];
        rootLayout.setTag((Object) null);
        // btnMyVouchers is declared only on this class, so it is assigned from slot 4 after the
        // base constructor has run.
        this.btnMyVouchers = (TextView) bindings[4];
        this.btnMyVouchers.setTag((Object) null);
        // ll_points is not among the mapped ids, so it is looked up directly on the root.
        // findViewById returns null when the tree has no view with that id.
        this.llPoints = (android.widget.LinearLayout) root.findViewById(R.id.ll_points);
        this.btnMerchandise.setTag((Object) null);
        this.btnRedeemNow.setTag((Object) null);
        this.lblRedeem.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    // Binds the included redeem progress layout; fails on the first child view that is missing.
    private static RedeemProgressBinding bindRedeemProgress(Object progressObject) {
        // An empty slot 7 gives a null progress binding instead of an error.
        if (progressObject == null) {
            return null;
        }
        View progressView = (View) progressObject;
        // Children are checked in a fixed order, and the first missing one aborts with its
        // resource name. For example, a layout lacking both guide_2 and stop_3 reports guide_2.
        Guideline guide1 = (Guideline) ViewBindings.findChildViewById(progressView, R.id.guide_1);
        if (guide1 == null) {
            throw missingView(progressView, R.id.guide_1);
        }
        Guideline guide2 = (Guideline) ViewBindings.findChildViewById(progressView, R.id.guide_2);
        if (guide2 == null) {
            throw missingView(progressView, R.id.guide_2);
        }
        Guideline guide3 = (Guideline) ViewBindings.findChildViewById(progressView, R.id.guide_3);
        if (guide3 == null) {
            throw missingView(progressView, R.id.guide_3);
        }
        ProgressBar progressRedeem = (ProgressBar) ViewBindings.findChildViewById(progressView, R.id.progress_redeem);
        if (progressRedeem == null) {
            throw missingView(progressView, R.id.progress_redeem);
        }
        View stop1 = ViewBindings.findChildViewById(progressView, R.id.stop_1);
        if (stop1 == null) {
            throw missingView(progressView, R.id.stop_1);
        }
        View stop2 = ViewBindings.findChildViewById(progressView, R.id.stop_2);
        if (stop2 == null) {
            throw missingView(progressView, R.id.stop_2);
        }
        View stop3 = ViewBindings.findChildViewById(progressView, R.id.stop_3);
        if (stop3 == null) {
            throw missingView(progressView, R.id.stop_3);
        }
        TextView tvStop1Points = (TextView) ViewBindings.findChildViewById(progressView, R.id.tv_stop_1_points);
        if (tvStop1Points == null) {
            throw missingView(progressView, R.id.tv_stop_1_points);
        }
        TextView tvStop1Price = (TextView) ViewBindings.findChildViewById(progressView, R.id.tv_stop_1_price);
        if (tvStop1Price == null) {
            throw missingView(progressView, R.id.tv_stop_1_price);
        }
        TextView tvStop2Points = (TextView) ViewBindings.findChildViewById(progressView, R.id.tv_stop_2_points);
        if (tvStop2Points == null) {
            throw missingView(progressView, R.id.tv_stop_2_points);
        }
        TextView tvStop2Price = (TextView) ViewBindings.findChildViewById(progressView, R.id.tv_stop_2_price);
        if (tvStop2Price == null) {
            throw missingView(progressView, R.id.tv_stop_2_price);
        }
        TextView tvStop3Points = (TextView) ViewBindings.findChildViewById(progressView, R.id.tv_stop_3_points);
        if (tvStop3Points == null) {
            throw missingView(progressView, R.id.tv_stop_3_points);
        }
        TextView tvStop3Price = (TextView) ViewBindings.findChildViewById(progressView, R.id.tv_stop_3_price);
        if (tvStop3Price == null) {
            throw missingView(progressView, R.id.tv_stop_3_price);
        }
        // The include's root is cast to ConstraintLayout, so any other root type throws
        // ClassCastException here.
        return new RedeemProgressBinding((ConstraintLayout) progressView, guide1, guide2, guide3, progressRedeem, stop1, stop2, stop3,
                tvStop1Points, tvStop1Price, tvStop2Points, tvStop2Price, tvStop3Points, tvStop3Price);
    }

    private static NullPointerException missingView(View view, int id) {
        // The message carries the resource name of the missing id, looked up through the view's
        // Resources.
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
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
            // Only the invalidate bit 0x2 is set. Because 0x2 falls inside mask 0x3, the next
            // executeBindings rewrites all five texts.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setLocalization(Localization Localization) {
        // The value is stored before bit 0x1 is raised, so the rebind that follows reads the new
        // Localization. A null value is accepted and leads to null texts.
        this.mLocalization = Localization;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        // The flags are copied and cleared inside the lock. A setLocalization arriving mid-rebind
        // therefore raises its bit again for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String localizationBtnRedeemNow = null;
        java.lang.String localizationBtnMyVouchers = null;
        com.bririvik.domain.models.localization.Localization localization = this.mLocalization;
        java.lang.String localizationBtnQRCode = null;
        java.lang.String localizationBtnMerchandiseRedemption = null;
        java.lang.String localizationLblRedeem = null;

        // Example: after setLocalization only bit 0x1 is set; 0x1 & 0x3 is nonzero, so every label
        // is read. With a null Localization each string stays null, and null is what reaches
        // setText.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read Localization != null ? Localization.btnRedeemNow : null
                    localizationBtnRedeemNow = (localization) != null ? localization.getBtnRedeemNow() : null;
                    // read Localization != null ? Localization.btnMerchandiseRedemption : null
                    localizationBtnMerchandiseRedemption = (localization) != null ? localization.getBtnMerchandiseRedemption() : null;
                    // read Localization != null ? Localization.btnQRCode : null
                    localizationBtnQRCode = (localization) != null ? localization.getBtnQRCode() : null;
                    // read Localization != null ? Localization.btnMyVouchers : null
                    localizationBtnMyVouchers = (localization) != null ? localization.getBtnMyVouchers() : null;
                    // read Localization != null ? Localization.lblRedeem : null
                    localizationLblRedeem = (localization) != null ? localization.getLblRedeem() : null;
        }
        // The same mask guards the writes, so the views change only in a pass that read fresh
        // strings.
        if ((dirtyFlags & 0x3L) != 0) {
            adapters.BindingAdapters.setText(this.btnQrCode, localizationBtnQRCode);
            adapters.BindingAdapters.setText(this.btnMyVouchers, localizationBtnMyVouchers);
            adapters.BindingAdapters.setText(this.btnMerchandise, localizationBtnMerchandiseRedemption);
            adapters.BindingAdapters.setText(this.btnRedeemNow, localizationBtnRedeemNow);
            adapters.BindingAdapters.setText(this.lblRedeem, localizationLblRedeem);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the localization id is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.localization == variableId) {
            setLocalization((Localization) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
