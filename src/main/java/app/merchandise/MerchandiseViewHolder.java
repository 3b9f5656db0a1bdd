/*
 * Holds one inflated row binding, along with the localization and item-click callback that
 * MerchandiseAdapter passes in when it creates the row. The adapter reads binding and localization
 * directly while binding an item. viewType is a constant 0 shared by the whole class.
 */
package app.merchandise;

import app.ui.base.BindingViewHolder;

import com.bririvik.domain.models.localization.Localization;
import com.bririvik.domain.models.merchandise.Merchandise;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.databinding.ImageTextBaseBinding;

public final class MerchandiseViewHolder extends BindingViewHolder<Merchandise> {

    public final ImageTextBaseBinding binding;
    public final Localization localization;
    public final Function1<Merchandise, Unit> onItemClicked;

    public MerchandiseViewHolder(ImageTextBaseBinding binding,
                                 Localization localization,
                                 Function1<? super Merchandise, Unit> onItemClicked) {
        super(binding);
        this.binding = binding;
        this.localization = localization;
        // The cast only narrows the declared wildcard type; the same callback object is stored.
        this.onItemClicked = (Function1<Merchandise, Unit>) onItemClicked;
    }


    public static final int viewType;

    static {
        viewType = 0;
    }


}
