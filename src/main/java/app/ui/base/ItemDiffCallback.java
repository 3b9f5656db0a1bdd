/*
 * DiffUtil callback over two lists, compared by index. The constructor keeps the lists themselves,
 * so neither may change while DiffUtil.calculateDiff runs over them.
 */
package app.ui.base;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import diff.DiffItem;

/**
 * Identity and content checks are left to DiffItem, always asking the old item about the new one.
 */
public final class ItemDiffCallback<T extends DiffItem<T>> extends DiffUtil.Callback {
    public final List<T> oldItems;
    public final List<T> newItems;

    @SuppressWarnings("unchecked")
    public ItemDiffCallback(List<? extends T> oldItems, List<? extends T> newItems) {
        // The unchecked casts only narrow the static element type; nothing is converted at
        // runtime.
        this.oldItems = (List<T>) oldItems;
        this.newItems = (List<T>) newItems;
    }

    @Override
    public final int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public final int getNewListSize() {
        return newItems.size();
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // DiffUtil asks about contents only for pairs that areItemsTheSame has already matched.
        T oldItem = oldItems.get(oldItemPosition);
        T newItem = newItems.get(newItemPosition);
        return oldItem.areContentsTheSame(newItem);
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        T oldItem = oldItems.get(oldItemPosition);
        T newItem = newItems.get(newItemPosition);
        return oldItem.areItemsTheSame(newItem);
    }
}
