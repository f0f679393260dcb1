/*
 * Serves reads by absolute index into the shared buffer; the buffer's own position is never used
 * and never moved.
 */
package unnamed;

import android.media.MediaDataSource;

import java.nio.ByteBuffer;

/**
 * A MediaDataSource over the bytes of a ByteBuffer (position 0 to limit), so video held in memory
 * can be read by MediaExtractor and MediaMetadataRetriever.
 */
public final class ByteBufferDataSource extends MediaDataSource {
    public final ByteBuffer buffer;

    public ByteBufferDataSource(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public final int readAt(long position, byte[] dest, int offset, int size) {
        int limit = this.buffer.limit();
        // -1 tells the media framework it has reached the end of the data.
        if (position >= limit) {
            return -1;
        }
        // The read is cut at limit: with limit 100, position 90 and size 32, only 10 bytes are
        // copied and 10 is returned.
        int count = (int) Math.min(size, limit - position);
        ByteBuffer view = this.buffer.duplicate();
        view.position((int) position);
        view.get(dest, offset, count);
        return count;
    }

    @Override
    public final long getSize() {
        return this.buffer.limit();
    }

    @Override
    public final void close() {
    }
}
