/*
 * One implementor can prepare both readers from the same source; only the extractor method
 * declares IOException.
 */
package unnamed;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

/**
 * Points a media extractor or a metadata retriever at a video source of the implementor's kind.
 */
public interface MediaSourceSetter {
    void setExtractorSource(MediaExtractor extractor, Object source) throws java.io.IOException;

    void setRetrieverSource(MediaMetadataRetriever retriever, Object source);
}
