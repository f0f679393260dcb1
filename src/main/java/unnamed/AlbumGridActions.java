package unnamed;

import android.view.MenuItem;

import com.velveza.aifoto.plus.R;

import java.util.ArrayList;

/**
 * The selection toolbar actions of the album photo grids (album detail, smart albums, people):
 * the same actions as the timeline's, built on the grid's host fragment and chosen photos; in an
 * album's own grid (PhotoGridConfig) Delete takes the photos out of the album.
 */
public final class AlbumGridActions {
    private AlbumGridActions() {
    }

    public static void run(TimelineFragmentBase grid, MenuItem menuItem) {
        // With no chosen photos the actions are ignored.
        if (grid.getItems() == null || grid.getItems().size() == 0) {
            return;
        }
        final PhotoFragment host = grid.fragmentHost;
        Clickable action = null;
        int id = menuItem.getItemId();
        if (id == R.id.photo_toolbar_delete && grid instanceof PhotoGridConfig) {
            // an album's chosen photos leave the album (kickMedia; their files stay on the NAS): its
            // screen reloads its cover, count and grid, the album lists on their next resume
            final ArrayList items = grid.getItems();
            AlbumRepository.kickMedia(((PhotoGridConfig) grid).albumId, grid.getMediaIds(), new ResultCallback3() {
                @Override
                public void onResult(Object result) {
                    EventHub.getInstance().refreshAlbums();
                    AlbumEventManager.getInstance().notifyAlbumChanged(null, items);
                }

                @Override
                public void onError(int code, String message) {
                    LazyHolder.showError(code, host.i(), message);
                }
            });
        } else if (id == R.id.photo_toolbar_delete) {
            action = new SourceWrapper(host, grid.getMediaIds());
        } else if (id == R.id.photo_toolbar_rotate) {
            action = new ShareAction(host, grid, 0);
        } else if (id == R.id.photo_toolbar_edit_time) {
            action = new EditTimeAction(host, grid.getItems());
        } else if (id == R.id.photo_toolbar_share) {
            action = new ShareAction(host, grid, 1);
        } else if (id == R.id.photo_toolbar_download) {
            action = new AlbumEventManager(host, grid.getItems());
        } else if (id == R.id.photo_toolbar_favorite) {
            action = new SourceWrapper(host, grid.getItems(), grid.getMediaIds());
        } else if (id == R.id.photo_toolbar_add_to_album) {
            action = new AddToAlbumAction(host, grid.getMediaIds());
        } else if (id == R.id.photo_toolbar_add_tag) {
            action = new AddTagAction(host, grid.getMediaIds());
        } else if (id == R.id.photo_toolbar_more) {
            action = new SourceWrapper(host, grid);
        }
        if (action != null) {
            action.onClick();
        }
    }
}
