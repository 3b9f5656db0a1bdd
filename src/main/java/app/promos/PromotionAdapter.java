/*
 * Holds one promotion row: its binding and the click callback passed in.
 */
package app.promos;

import app.databinding.PromoItemBinding;

import app.ui.base.BindingViewHolder;


import com.bririvik.domain.models.promotion.Promotion;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


public final class PromotionAdapter extends BindingViewHolder<Promotion> {
    public final PromoItemBinding binding;
    public final Function1<Promotion, Unit> onItemClicked;
    /**
     * Constant view type shared by every promotion row.
     */
    public static final int viewType = 0;

    public PromotionAdapter(PromoItemBinding binding, Function1<? super Promotion, Unit> onItemClicked) {
        super(binding);
        // Rejects a null callback before any field is set.
        Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
        this.binding = binding;
        // The unchecked cast narrows the wildcard so the callback is stored with a plain Promotion
        // parameter.
        this.onItemClicked = (Function1<Promotion, Unit>) onItemClicked;
    }
}
