/*
 * Feeds a ParcelFileDescriptor source into a MediaMetadataRetriever.
 */
package unnamed;

import android.media.MediaMetadataRetriever;
import android.os.ParcelFileDescriptor;

/** Points a MediaMetadataRetriever at a file descriptor (Glide VideoDecoder's ParcelFileDescriptor initializer). */
public final class DescriptorRetriever implements MediaRetriever {
    @Override
    public void setSource(MediaMetadataRetriever retriever, Object source) {
        // source must be a ParcelFileDescriptor. The retriever reads through the raw descriptor,
        // not through a path.
        retriever.setDataSource(((ParcelFileDescriptor) source).getFileDescriptor());
    }
}
