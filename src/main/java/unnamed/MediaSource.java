/*
 * Implementors set an extractor's data source from the given object, and doing so may throw
 * IOException.
 */
package unnamed;

import android.media.MediaExtractor;

import java.io.IOException;

/** Points a MediaExtractor at a video source (the decoder's extractor initializer). */
public interface MediaSource {
    void setSource(MediaExtractor extractor, Object source) throws IOException;
}
