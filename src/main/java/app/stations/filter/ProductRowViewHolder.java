package app.stations.filter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.bririvik.domain.models.more.Filter;

import app.databinding.CheckableItemBinding;
import app.ui.base.BindingViewHolder;

/**
 * Row holder for a product checkbox; it keeps the binding the adapter fills and the callback its
 * check listener forwards to.
 */
public final class ProductRowViewHolder extends BindingViewHolder<Filter> {
    public static final int ROW_TYPE = 0;
    public final CheckableItemBinding binding;
    public final Function2<Filter, Boolean, Unit> onCheckChange;

    public ProductRowViewHolder(CheckableItemBinding checkableItemBinding, Function2<? super Filter, ? super Boolean, Unit> function2) {
        super(checkableItemBinding);
        this.binding = checkableItemBinding;
        // Unchecked narrowing of the wildcard type; because of erasure the stored function is
        // exactly the one passed in.
        this.onCheckChange = (Function2<Filter, Boolean, Unit>) function2;
    }
}
