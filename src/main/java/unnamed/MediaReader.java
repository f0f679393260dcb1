/*
 * A pair of callbacks for reading media: one chooses a track on a MediaExtractor and may throw
 * IOException, the other reads values from a MediaMetadataRetriever.
 */
package unnamed;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public interface MediaReader {
    void selectTrack(MediaExtractor extractor, Object resources) throws IOException;

    void readMetadata(MediaMetadataRetriever retriever, Object res);
}
