/*
 * A single-method callback for album changes that receives the originating screen and the list of
 * changed entries.
 */
package unnamed;

import java.util.List;

/**
 * Told when albums or their media change (AlbumEventManager's listeners): the screen that made the
 * change and what changed.
 */
public interface AlbumEventListener {
    void onAlbumChanged(Object source, List changes);
}
