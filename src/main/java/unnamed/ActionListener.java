/*
 * Routes a RecyclerView's scroll events, by kind, to the screen or scroller in target. Each kind
 * casts target to its own type, so a kind paired with the wrong target throws ClassCastException.
 * onScrollStateChanged serves the scroller first; every other kind acts only on reaching idle.
 * onScrolled serves only kinds 7 and 3. Kind 3 forwards each event to the scroller's external
 * listener after its own handling.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velveza.aifoto.plus.album.AddToAlbumActivity;
import com.velveza.aifoto.plus.album.AlbumListActivity;
import com.velveza.aifoto.plus.album.SmartAlbumLocationActivity;
import com.velveza.aifoto.plus.folder.FolderListActivity;
import com.velveza.aifoto.plus.search.SearchGuideActivity;
import com.velveza.libraryasustorscroller.VelvezaScroller;

/**
 * The scroll listeners of the album, folder and photo lists, one class with several roles, picked
 * by kind. The cover lists load the covers of the rows on screen once scrolling stops, like
 * the first load after layout:
 * 0 AddToAlbumActivity's albums, 2 AlbumListActivity's albums, 6 FolderListActivity's folders,
 * 8 SearchGuideActivity's album and folder rows (one listener on both), 9 SmartAlbumLocationActivity
 * (its refreshAlbums picks the list of the current mode).
 * 3 is VelvezaScroller's own listener: the handle shows while the list scrolls and follows it
 * (unless the handle is being dragged), hides 2 s after scrolling stops, and the listener set with
 * setRecyclerViewOnScrollListener hears the same events.
 * 4 (FaceGroupFragment) has no reaction. 7 (PhotoFragment): the sections on screen are
 * reported (PhotoFragment.updateSections loads each one's media once) whenever the list scrolls, and
 * after a layout that changes the rows on screen (RecyclerView then calls onScrolled(0, 0)).
 */
public final class ActionListener extends RecyclerView.OnScrollListener {
    public final int kind;
    public final Object target;

    public ActionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        switch (this.kind) {
            case 3: {
                VelvezaScroller scroller = (VelvezaScroller) this.target;
                // 0 is SCROLL_STATE_IDLE: the handle hides after its delay; any scrolling shows it.
                VelvezaScroller.applyViewVisible(scroller, newState != 0);
                // A null external listener means none was set, and the event stops here.
                RecyclerView.OnScrollListener external = (RecyclerView.OnScrollListener) (Object) scroller.externalScrollListener;
                if (external != null) {
                    external.onScrollStateChanged(recyclerView, newState);
                }
                return;
            }
            default:
                break;
        }
        // The cover lists act only once the list comes to rest.
        if (newState != 0) {
            return;
        }
        switch (this.kind) {
            case 0: {
                AddToAlbumActivity activity = (AddToAlbumActivity) this.target;
                // The album list, layout manager and adapter go together, so the loader can find
                // the rows on screen and refresh them.
                AlbumRepository.getInstance().loadVisibleCovers(activity.albumAdapter.albums, activity.layoutManager, activity.albumAdapter);
                return;
            }
            case 2: {
                AlbumListActivity activity = (AlbumListActivity) this.target;
                // Unlike kind 0, the albums come from the shared AlbumCache rather than from the
                // adapter.
                AlbumRepository.getInstance().loadVisibleCovers(AlbumCache.albums, activity.gridLayoutManager, activity.albumAdapter);
                return;
            }
            case 6: {
                FolderListActivity activity = (FolderListActivity) this.target;
                FolderCoverLoader.refresh(activity.adapter.items, activity.layoutManager, activity.adapter);
                return;
            }
            case 8: {
                SearchGuideActivity activity = (SearchGuideActivity) this.target;
                // One listener serves both lists, so the list that scrolled is told apart by
                // identity; any list other than the folders list counts as the albums list.
                if (recyclerView == activity.foldersRecycler) {
                    FolderCoverLoader.refresh(activity.foldersAdapter.items, activity.foldersLayoutManager, activity.foldersAdapter);
                } else {
                    AlbumRepository.getInstance().loadVisibleCovers(activity.albumsAdapter.items, activity.albumsLayoutManager, activity.albumsAdapter);
                }
                return;
            }
            case 9:
                ((SmartAlbumLocationActivity) this.target).refreshAlbums();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Kind 7 reacts to every scroll callback, including the onScrolled(0, 0) after a layout,
        // and never reaches the scroller code.
        if (this.kind == 7) {
            PhotoFragment.updateSections((PhotoFragment) this.target);
            return;
        }
        // Kinds other than 3 and 7 ignore scroll movement.
        if (this.kind != 3) {
            return;
        }
        VelvezaScroller scroller = (VelvezaScroller) this.target;
        // While the user drags the handle, it is not repositioned from the list, but the external
        // listener is still told.
        if (!scroller.dragging) {
            // The handle's place on its track matches the list's scrolled share: offset over range.
            int range = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent();
            // Example: a scroll range of 3000 minus an extent of 1000 gives 2000, and an offset of
            // 500 gives a share of 0.25, a quarter of the way down. A list no taller than its view
            // has a range of 0 and pins the handle at the top.
            float share = range > 0 ? (float) recyclerView.computeVerticalScrollOffset() / range : 0.0f;
            View handle = scroller.scrollHandle;
            handle.setY(share * VelvezaScroller.realHeightOf(scroller));
            // Centers the text on the handle: a handle 80 tall and a text 40 tall put the text 20
            // below the handle's top.
            scroller.indicatorText.setY(handle.getY() + (handle.getHeight() - scroller.indicatorText.getHeight()) / 2.0f);
        }
        RecyclerView.OnScrollListener external = (RecyclerView.OnScrollListener) (Object) scroller.externalScrollListener;
        if (external != null) {
            external.onScrolled(recyclerView, dx, dy);
        }
    }
}
