/*
 * View holder whose item view is the root of a data-binding object. The binding itself isn't
 * stored, so subclasses keep it themselves.
 */
package app.ui.base;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BindingViewHolder<T> extends RecyclerView.ViewHolder {
    public BindingViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
    }
}
