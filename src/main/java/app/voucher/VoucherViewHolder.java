/*
 * Holds one inflated voucher row together with the settings VouchersAdapter binds with: the
 * valid-till flag, the Localization for templated text and the click callback. The holder binds
 * nothing itself; VouchersAdapter.onBindViewHolder reads these fields and fills the binding.
 */
package app.voucher;

import app.databinding.ItemTextBinding;

import app.ui.base.BindingViewHolder;

import com.bririvik.domain.models.localization.Localization;
import com.bririvik.domain.models.voucher.MyVoucher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;




/**
 * View holder for vouchers
 * `[ICON] [TITLE]
 *         [EXPIRY DATE]`
 */
public final class VoucherViewHolder extends BindingViewHolder<MyVoucher> {
    /**
     * Constant 0, assigned in the static block; no other view type is defined here.
     */
    public static final int ITEM_VIEW_TYPE;
    /** If set to true the valid till date is shown instead of the status based date. */
    public final boolean showValidTill;
    /**
     * Must be non-null; VouchersAdapter passes its own Localization to every holder it creates.
     */
    public final Localization localization;
    public final ItemTextBinding binding;
    /**
     * Invoked by VouchersAdapter with the bound voucher when the row's root view is clicked.
     */
    public final Function1<MyVoucher, Unit> onItemClicked;

    static {
        ITEM_VIEW_TYPE = 0;
    }

    public VoucherViewHolder(boolean showValidTill, Localization localization, ItemTextBinding binding,
            Function1<? super MyVoucher, Unit> onItemClicked) {
        super(binding);
        Intrinsics.checkNotNullParameter(localization, "localization");
        Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
        this.showValidTill = showValidTill;
        this.localization = localization;
        this.binding = binding;
        this.onItemClicked = (Function1<MyVoucher, Unit>) onItemClicked;
    }
}
