/*
 * Reacts to album changes for the gallery screen by reloading the view model's page at the
 * screen's selectPosition.
 */
package unnamed;

import com.velveza.aifoto.plus.gallery.GalleryActivity;

import java.util.ArrayList;

/**
 * A screen's listener for album changes, registered with AlbumEventManager while the screen is in
 * the foreground (kind 1: GalleryActivity, which shows the gallery's items again).
 */
public final class AlbumStatusListener {
    public final Object screen;
    public final int kind;

    public AlbumStatusListener(Object screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    public void onAlbumChanged(ArrayList items) {
        // The changed items are not read here. The screen must be a GalleryActivity, or the cast
        // throws.
        GalleryActivity activity = (GalleryActivity) this.screen;
        activity.getViewModel().loadPage(activity.selectPosition);
    }
}
