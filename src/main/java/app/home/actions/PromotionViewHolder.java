/*
 * Holds a promotion card's binding and a promotion click callback, both given at construction, and
 * passes the binding to the BindingViewHolder base.
 */
package app.home.actions;

import com.bririvik.domain.models.promotion.Promotion;

import app.databinding.CardBinding2;
import app.ui.base.BindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PromotionViewHolder extends BindingViewHolder<Promotion> {

    public final CardBinding2 binding;
    public final Function1<Promotion, Unit> itemClickListener;

    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    public PromotionViewHolder(CardBinding2 binding, Function1<? super Promotion, Unit> onItemClicked) {
        super(binding);
        this.binding = binding;
        // The unchecked cast drops the wildcard; a callback that accepts any supertype of
        // Promotion can still be called with a Promotion.
        this.itemClickListener = (Function1<Promotion, Unit>) onItemClicked;
    }

}
