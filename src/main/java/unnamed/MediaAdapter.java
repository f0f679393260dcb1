/*
 * Base RecyclerView adapter holding the item list and a long-press callback; refresh redraws every
 * row at once instead of sending per-item change events.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** A list adapter of media items: the items shown, redrawn with refresh(). */
public abstract class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList items;

    /** Told of a long press on a row (LongClickListener). */
    public ItemLongClickCallback longClickCallback;

    public void refresh() {
        notifyDataSetChanged();
    }
}
