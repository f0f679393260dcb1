/*
 * Sends an album change to the screen this listener wraps. kind picks the branch and the stored
 * screen is cast to that screen's class, so kind and screen must match or the cast fails.
 * AlbumEventManager.notifyAlbumChanged calls it for every registered screen except the one that
 * made the change.
 */
package unnamed;

import com.velveza.aifoto.plus.album.AlbumDetailActivity;
import com.velveza.aifoto.plus.folder.FolderDetailActivity;
import com.velveza.aifoto.plus.search.SearchGuideActivity;

import java.util.ArrayList;

/**
 * An open screen's listener of album changes, registered with AlbumEventManager while the screen
 * lives: when items of an album change, the screen reloads what it shows. Kind 0 is the album
 * screen (new covers and grid), 1 the folder screen (the current folder), 2 the search guide (the
 * results).
 */
public final class AlbumChangeListener {
    public final Object screen;
    public final int kind;

    public AlbumChangeListener(Object screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    public void onAlbumChanged(ArrayList items) {
        switch (this.kind) {
            case 0: {
                AlbumDetailActivity activity = (AlbumDetailActivity) this.screen;
                // The cover list is emptied before reloading, so the screen does not keep showing
                // the previous covers.
                activity.album.setCovers(null);
                activity.loadCoverOrFetch();
                activity.photoGridConfig.fragmentHost.resetData(true);
                return;
            }
            case 1: {
                FolderDetailActivity activity = (FolderDetailActivity) this.screen;
                // Reloads the folder on top of the stack, which is the one currently open; peek
                // leaves the stack as it is.
                activity.loadFolder(activity.folderStack.peek(), "");
                return;
            }
            // Any kind other than 0 and 1 is treated as the search guide.
            default:
                ((SearchGuideActivity) this.screen).loadSearchResults();
        }
    }
}
