/*
 * Turns section-level change events into RecyclerView adapter notifications. Each final method
 * passes its arguments unchanged to the matching notify call, so positions must already be global
 * when they arrive. Subclasses still supply onCreateViewHolder, onBindViewHolder and getItemCount.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The adapter that shows several sections one after another (as RecyclerView's ConcatAdapter): a
 * change in one section, already moved to global positions by its SectionMapper, is announced to the
 * RecyclerView from here.
 */
public abstract class ListListener<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public final void onChanged() {
        notifyDataSetChanged();
    }

    public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        notifyItemRangeChanged(positionStart, itemCount, payload);
    }

    public final void onItemRangeInserted(int positionStart, int itemCount) {
        notifyItemRangeInserted(positionStart, itemCount);
    }

    /**
     * Moves a single item: there is no count, so the adapter is told about one position only.
     */
    public final void onItemRangeMoved(int fromPosition, int toPosition) {
        notifyItemMoved(fromPosition, toPosition);
    }

    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        notifyItemRangeRemoved(positionStart, itemCount);
    }
}
