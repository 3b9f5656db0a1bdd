/*
 * Row holder for fuel price items; it keeps the inflated ImageTitleBinding in a public field so an
 * adapter can fill the row's views when binding.
 */
package app.home.actions;

import com.bririvik.domain.models.FuelPrice;

import app.databinding.ImageTitleBinding;
import app.ui.base.BindingViewHolder;

public final class FuelPriceViewHolder extends BindingViewHolder<FuelPrice> {
    public final ImageTitleBinding binding;

    public FuelPriceViewHolder(ImageTitleBinding imageTitleBinding) {
        super(imageTitleBinding);
        this.binding = imageTitleBinding;
    }
}
