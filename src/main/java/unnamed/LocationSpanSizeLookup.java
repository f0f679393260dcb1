/*
 * Tells GridLayoutManager how many columns each position spans. It looks up the activity's current
 * albums list each time it is called, so it follows the list the screen holds.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

import com.velveza.aifoto.plus.album.SmartAlbumLocationActivity;
import com.velveza.aifoto.plus.album.beans.Album;

import java.util.ArrayList;

/**
 * Span sizes of the places screen's flat list: a "title" row (country or state header) takes the
 * whole width, a place takes one cell.
 */
public final class LocationSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final SmartAlbumLocationActivity activity;
    public final int kind;

    public LocationSpanSizeLookup(SmartAlbumLocationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final int getSpanSize(int position) {
        ArrayList albums = this.activity.albums;
        // A missing list, a null album or a position outside the list falls back to one cell
        // instead of throwing.
        if (albums != null && position >= 0 && position < albums.size()) {
            Album album = (Album) albums.get(position);
            if (album != null && "title".equals(album.getType())) {
                // Full width follows the layout manager's span count; for example, a title row
                // spans 3 cells in a 3-column grid.
                return this.activity.layoutManager.getSpanCount();
            }
        }
        return 1;
    }
}
