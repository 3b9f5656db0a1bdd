/*
 * Holds the inflated FAQ row binding so FaqFacilityAdapter can reach its views; FAQ_TYPE 0 selects
 * this row kind there.
 */
package faq;

import com.bririvik.domain.models.more.Faq;

import app.databinding.ItemFaqBinding;
import app.ui.base.BindingViewHolder;

public final class FaqViewHolder extends BindingViewHolder<Faq> {
    public static final int FAQ_TYPE = 0;
    public final ItemFaqBinding binding;

    public FaqViewHolder(ItemFaqBinding binding) {
        super(binding);
        this.binding = binding;
    }
}
