/*
 * Supplies DiffUtil with the sizes and entries of two lists taken from a ListLoadTask at
 * construction. Both item identity and content are compared with equals, and null matches only
 * null.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * The diff callback of ListLoadTask (AsyncListDiffer.submitList's DiffUtil.Callback): the old
 * list (task.extras) against the new one (task.items). The differ here (ExecutorHolder) keeps no
 * item callback, so items and contents compare by equals; two nulls are the same item.
 * Nothing constructs a ListLoadTask.
 */
public final class LoadCallable extends DiffUtil.Callback {
    public final List oldList;
    public final List newList;

    public LoadCallable(ListLoadTask task) {
        this.oldList = task.extras;
        this.newList = task.items;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = oldList.get(oldItemPosition);
        Object newItem = newList.get(newItemPosition);
        if (oldItem != null && newItem != null) {
            return oldItem.equals(newItem);
        }
        // A null item and a non-null item count as different items, so DiffUtil treats them as a
        // removal plus an insertion.
        return oldItem == null && newItem == null;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = oldList.get(oldItemPosition);
        Object newItem = newList.get(newItemPosition);
        if (oldItem != null && newItem != null) {
            return oldItem.equals(newItem);
        }
        if (oldItem == null && newItem == null) {
            return true;
        }
        // Reached only with one null and one non-null item. areItemsTheSame never accepts such a
        // pair, and DiffUtil asks about contents only for pairs that areItemsTheSame accepted.
        throw new AssertionError();
    }
}
