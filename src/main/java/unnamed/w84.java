package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView's OnScrollListener as the fast scroller holds it: the
 * listeners a fast scroller hands the list's scroll events to.
 */
public abstract class w84 extends RecyclerView.OnScrollListener {
}
