/*
 * One method; each implementor decides which source types it accepts.
 */
package unnamed;

import android.media.MediaMetadataRetriever;

/** Points a MediaMetadataRetriever at the source a video frame is read from. */
public interface MediaRetriever {
    void setSource(MediaMetadataRetriever retriever, Object source);
}
