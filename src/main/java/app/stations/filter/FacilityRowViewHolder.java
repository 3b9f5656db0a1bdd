package app.stations.filter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.bririvik.domain.models.more.Filter;

import app.databinding.CheckBoxItemBinding;
import app.ui.base.BindingViewHolder;

/**
 * Row holder for a facility checkbox that keeps its binding and the callback its check listener
 * forwards to.
 */
public final class FacilityRowViewHolder extends BindingViewHolder<Filter> {
    public final CheckBoxItemBinding binding;
    public final Function2<Filter, Boolean, Unit> onCheckChange;

    public FacilityRowViewHolder(CheckBoxItemBinding checkBoxItemBinding, Function2<? super Filter, ? super Boolean, Unit> function2) {
        super(checkBoxItemBinding);
        this.binding = checkBoxItemBinding;
        // Narrowing the wildcard type is an unchecked cast; because of erasure nothing is checked
        // at runtime and the function is stored as given.
        this.onCheckChange = (Function2<Filter, Boolean, Unit>) function2;
    }
}
