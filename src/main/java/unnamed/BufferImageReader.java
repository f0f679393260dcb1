/*
 * Only groups what reading an image from memory needs: the bytes, the header parsers to try and
 * the pool for scratch arrays, held as three final references. It parses nothing itself.
 */
package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.nio.ByteBuffer;
import java.util.List;

/** Glide's ImageReader of a byte buffer (package-private in Glide): the buffer with the header parsers and pool. */
public final class BufferImageReader {
    public final ByteBuffer buffer;
    public final List parsers;
    public final ArrayPool arrayPool;

    public BufferImageReader(ByteBuffer buffer, List parsers, ArrayPool arrayPool) {
        this.buffer = buffer;
        this.parsers = parsers;
        this.arrayPool = arrayPool;
    }
}
