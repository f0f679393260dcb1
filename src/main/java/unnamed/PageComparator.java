/*
 * Adapts two paged snapshots to DiffUtil. Each position is looked up in its page, and the pair of
 * items goes to the item callback. Identical references, including two nulls, count as equal at
 * once. A single null is never the same item or the same content, and it yields no payload. List
 * sizes come from the constructor, not from the pages.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

/**
 * DiffUtil callback over two media pages (paging's placeholder-padded diff, SuspendTaskLambda3
 * kind 3): positions are compared through the list's item callback; sizes are taken once when it
 * is made.
 */
public final class PageComparator extends DiffUtil.Callback {
    public final MediaPage oldPage;
    public final MediaPage newPage;
    public final DiffUtil.ItemCallback itemCallback;
    /**
     * The sizes are fixed here, so DiffUtil never sees later changes to either page.
     */
    public final int oldSize;
    public final int newSize;

    public PageComparator(MediaSnapshot oldPage, MediaPage newPage, DiffUtil.ItemCallback itemCallback, int oldSize, int newSize) {
        // The old snapshot must be a MediaPage; otherwise this cast throws ClassCastException
        // during construction.
        this.oldPage = (MediaPage) oldPage;
        this.newPage = newPage;
        this.itemCallback = itemCallback;
        this.oldSize = oldSize;
        this.newSize = newSize;
    }

    @Override
    public int getOldListSize() {
        return oldSize;
    }

    @Override
    public int getNewListSize() {
        return newSize;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = oldPage.get(oldItemPosition);
        Object newItem = newPage.get(newItemPosition);
        if (oldItem == newItem) {
            return true;
        }
        return oldItem != null && newItem != null && itemCallback.areItemsTheSame(oldItem, newItem);
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = oldPage.get(oldItemPosition);
        Object newItem = newPage.get(newItemPosition);
        if (oldItem == newItem) {
            return true;
        }
        return oldItem != null && newItem != null && itemCallback.areContentsTheSame(oldItem, newItem);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        Object oldItem = oldPage.get(oldItemPosition);
        Object newItem = newPage.get(newItemPosition);
        // Equal references and nulls return a null payload, which RecyclerView handles as a full
        // rebind of the item.
        if (oldItem == newItem || oldItem == null || newItem == null) {
            return null;
        }
        return itemCallback.getChangePayload(oldItem, newItem);
    }
}
