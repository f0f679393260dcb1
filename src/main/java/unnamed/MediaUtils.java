/*
 * Finds a media's local copy and builds its image cache key, both from NasMedia getters.
 */
package unnamed;

import com.velveza.aifoto.plus.utilities.data.NasMedia;

// Helpers for the media of the gallery
public final class MediaUtils {
    private MediaUtils() {
    }

    // The downloaded copy of the media in the download folder (a File or a path), or null when there is none
    public static java.io.File findDownloaded(Object downloadDir, NasMedia media) {
        if (downloadDir == null || media.getMediaName() == null) {
            return null;
        }
        // A File is used as it is, and any other object becomes a path through toString, so a
        // String works too.
        java.io.File dir = downloadDir instanceof java.io.File ? (java.io.File) downloadDir : new java.io.File(downloadDir.toString());
        java.io.File file = new java.io.File(dir, media.getMediaName());
        return file.isFile() ? file : null;
    }

    // The cache signature of a media's images: its id and modification time, so an edited photo is loaded again
    public static String buildKey(NasMedia media) {
        // Id "12" modified at 1700 gives "12_1700", so a later edit produces a new key.
        return media.getMediaId() + "_" + media.getMediaModifyTime();
    }
}
