/*
 * Row holder for one voucher. It keeps the inflated binding, the Localization and the click
 * callback, which VoucherAdapter reads back when it binds the row.
 */
package app.redeem3;

import app.databinding.ImageTextBaseBinding;
import app.ui.base.BindingViewHolder;

import com.bririvik.domain.models.localization.Localization;
import com.bririvik.domain.models.voucher.Voucher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;




public final class VoucherViewHolder extends BindingViewHolder<Voucher> {
    public final ImageTextBaseBinding binding;
    public final Localization localization;
    public final Function1<Voucher, Unit> onItemClicked;
    public static final int TYPE_ITEM = 0;

    public VoucherViewHolder(ImageTextBaseBinding binding, Localization localization, Function1<? super Voucher, Unit> onItemClicked) {
        super(binding);
        // Each check throws NullPointerException on null; the binding is not checked here.
        Intrinsics.checkNotNullParameter(localization, "localization");
        Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
        this.binding = binding;
        this.localization = localization;
        // The callback is stored as a Function1 of Voucher. A callback that accepts a supertype
        // still accepts every Voucher passed to it.
        this.onItemClicked = (Function1<Voucher, Unit>) onItemClicked;
    }
}
