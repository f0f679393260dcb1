/*
 * Both onItems and onItemsLoaded end in the grid's refreshCallback with the same count, items and
 * section, so either entry point has the same effect.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The media of one section of an album grid (listAlbumMedia): handed to the grid's refreshCallback,
 * which puts them in place of the section's placeholders; an error goes to the grid's controller.
 */
public final class AlbumPageCallback implements ItemCallback {
    public final TimelineFragmentBase grid;

    public AlbumPageCallback(TimelineFragmentBase grid) {
        this.grid = grid;
    }

    public final void onItemsLoaded(int count, ArrayList items, String section) {
        this.grid.refreshCallback.onListResult(count, items, section);
    }

    public final void onItems(int count, ArrayList items, String section) {
        onItemsLoaded(count, items, section);
    }

    public final void onError(int code, String message) {
        // With no controller set, the error is dropped and nothing is shown.
        if (this.grid.timelineController != null) {
            this.grid.timelineController.onError(code, message);
        }
    }
}
