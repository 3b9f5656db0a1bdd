package app.ui.base;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.n_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import diff.DiffItem;

import sg.r_2;
import sg.t_2;

public abstract class BaseListAdapter<VH extends BindingViewHolder<T>, T extends DiffItem<T>>
        extends RecyclerView.e<VH> {

    public ArrayList<T> items = new ArrayList<>();

    @Override
    public final int c() {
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
        this.items = (ArrayList<T>) r_2.f1((Collection) (newItems == null ? t_2.g : newItems));

        if (oldItems.isEmpty()) {
            // Nothing to diff against, refresh the whole list
            a.b();
        } else {
            // The old and new lists are diffed and the resulting changes are dispatched to this
            // adapter.
            n_2.a(new ItemDiffCallback<>(oldItems, this.items))
                    .b(new androidx.recyclerview.widget.b_2(this));
        }
    }
}
