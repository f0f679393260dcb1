/*
 * Asks for covers of the visible albums each time one of the tab's rows stops scrolling. It calls
 * AlbumRepository.loadVisibleCovers with the adapter's items, the layout manager and the adapter.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Scroll listener of the albums tab's rows (kind 1, target: the AlbumListFragment): when a row
 * comes to rest, covers are requested for the albums now visible in it that have none yet.
 */
public final class AlbumScrollListener extends RecyclerView.OnScrollListener {
    public final int kind;
    public final Object target;

    public AlbumScrollListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Dragging and settling states return at once, so a fling requests covers only once, where
        // it stops.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // Any other layout manager or adapter type makes the scroll a no-op.
        if (layoutManager instanceof LinearLayoutManager && adapter instanceof AlbumAdapter2) {
            AlbumRepository.loadVisibleCovers((ArrayList) ((AlbumAdapter2) adapter).items, (LinearLayoutManager) layoutManager, adapter);
        }
    }
}
