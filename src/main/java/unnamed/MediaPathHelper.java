/*
 * Builds a MediaStore content URI string for one row from a volume name and a textual row id.
 */
package unnamed;

import android.content.ContentUris;
import android.provider.MediaStore;

/** Paths of the phone's media as the local folder list shows them. */
public final class MediaPathHelper {
    private MediaPathHelper() {
    }

    /**
     * The content URI of one media row of a MediaStore volume, used as a folder's cover; "" when the
     * row id is not a number (the caller then skips the row).
     */
    public static String resolveCover(String volume, String id) {
        long rowId;
        try {
            rowId = Long.parseLong(id);
        } catch (NumberFormatException e) {
            return "";
        }
        // For volume "external" and id "42", the result is that volume's files URI with /42
        // appended.
        return ContentUris.withAppendedId(MediaStore.Files.getContentUri(volume), rowId).toString();
    }
}
