/*
 * Gives a Cursor over the thumbnail rows that belong to an image uri.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;

/** Queries the MediaStore thumbnail rows of an image uri (GenericDispatcher: MINI_KIND thumbnail of the uri's id). */
public interface ThumbnailCursorQuery {
    Cursor queryThumbnail(Uri uri);
}
