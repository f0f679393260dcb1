/*
 * Maps a content Uri to a database Cursor over the matching rows.
 */
package unnamed;

/** Looks up the media store row of a video, for its thumbnail; null when there is none. */
public interface VideoThumbnailQuery {
    android.database.Cursor queryVideoThumbnail(android.net.Uri uri);
}
