package app.ui.base;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import diff.DiffItem;

import kotlin.collections.CollectionsKt;

public abstract class BaseListAdapter<VH extends BindingViewHolder<T>, T extends DiffItem<T>>
        extends RecyclerView.Adapter<VH> {

    public ArrayList<T> items = new ArrayList<>();

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * Calculate the diff between the given list and the current items list and
     * notify changes.
     */
    @SuppressWarnings("unchecked")
    public final void updateItems(List<? extends T> newItems) {
        // The old list is kept so it can be diffed against; a null newItems is never passed on.
        ArrayList<T> oldItems = this.items;
        this.items = (ArrayList<T>) CollectionsKt.toMutableList((Collection) (newItems == null ? CollectionsKt.emptyList() : newItems));

        if (oldItems.isEmpty()) {
            // Nothing to diff against, refresh the whole list
            notifyDataSetChanged();
        } else {
            // The old and new lists are diffed and the resulting changes are dispatched to this
            // adapter.
            DiffUtil.calculateDiff(new ItemDiffCallback<>(oldItems, this.items))
                    .dispatchUpdatesTo(this);
        }
    }

    // The screens' observers hand their lists over under this name.
    public final void submitList(List<? extends T> newItems) {
        updateItems(newItems);
    }
}
