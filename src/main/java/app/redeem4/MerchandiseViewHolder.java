/*
 * Row holder for a Merchandise item. It only stores the inflated SummaryCardBinding and a click
 * callback that takes the item; both are passed in by whoever creates the holder.
 */
package app.redeem4;

import app.ui.base.BindingViewHolder;

import com.bririvik.domain.models.merchandise.Merchandise;

import app.databinding.SummaryCardBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MerchandiseViewHolder extends BindingViewHolder<Merchandise> {
   public static final int $stable = 0;
   public final SummaryCardBinding binding;
   public final Function1<Merchandise, Unit> onItemClicked;

   public MerchandiseViewHolder(SummaryCardBinding binding, Function1<? super Merchandise, Unit> onItemClicked) {
      super(binding);
      this.binding = binding;
      // The cast narrows the wildcard type so that the stored callback can be called with a
      // Merchandise.
      this.onItemClicked = (Function1<Merchandise, Unit>)onItemClicked;
   }
}
