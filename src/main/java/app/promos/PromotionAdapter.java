package app.promos;

import app.databinding.PromoItemBinding;

import app.ui.base.BindingViewHolder;

import ch.l_2;

import com.bririvik.domain.models.promotion.Promotion;

import rg.o_2;

/**
 * Holds one promotion row's binding and the click callback passed in.
 */
public final class PromotionAdapter extends BindingViewHolder<Promotion> {
    public final PromoItemBinding binding;
    public final l_2<Promotion, o_2> onItemClicked;
    public static final int viewType = 0;

    public PromotionAdapter(PromoItemBinding binding, l_2<? super Promotion, o_2> onItemClicked) {
        super(binding);
        dh.k_2.f(onItemClicked, "onItemClicked");
        this.binding = binding;
        this.onItemClicked = (l_2<Promotion, o_2>) onItemClicked;
    }
}
