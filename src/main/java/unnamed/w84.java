package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * R8's name for RecyclerView's OnScrollListener as the scroller's compiled code keeps it: the
 * listeners a fast scroller hands the list's scroll events to.
 */
public abstract class w84 extends RecyclerView.OnScrollListener {
}
