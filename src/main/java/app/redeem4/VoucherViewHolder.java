/*
 * Row holder for a voucher card. It only keeps the inflated SummaryCardBinding, which
 * RedeemListAdapter reads when binding a voucher, and the click callback.
 */
package app.redeem4;

import app.ui.base.BindingViewHolder;

import com.bririvik.domain.models.voucher.Voucher;

import app.databinding.SummaryCardBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VoucherViewHolder extends BindingViewHolder<Voucher> {
   public static final int $stable = 0;
   public final SummaryCardBinding binding;
   public final Function1<Voucher, Unit> onItemClicked;

   public VoucherViewHolder(SummaryCardBinding binding, Function1<? super Voucher, Unit> onItemClicked) {
      super(binding);
      this.binding = binding;
      // The cast narrows the wildcard type so that the stored callback can be called with a
      // Voucher.
      this.onItemClicked = (Function1<Voucher, Unit>)onItemClicked;
   }
}
