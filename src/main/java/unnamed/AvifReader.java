/*
 * Wraps another reader and copies its whole content, once, into a direct buffer for the native
 * decoder. Every later call returns that same buffer.
 */
package unnamed;

import com.github.penfeizhou.animation.io.FilterReader;
import com.github.penfeizhou.animation.io.Reader;

import java.io.IOException;
import java.nio.ByteBuffer;

/** The reader of an AVIF image (penfeizhou's AVIFReader): the whole encoded file in one direct buffer. */
public class AvifReader extends FilterReader {
    private ByteBuffer byteBuffer;

    public AvifReader(Reader in) {
        super(in);
    }

    /** The encoded image from its start, in a direct buffer as the native decoder wants it. */
    public ByteBuffer getByteBuffer() throws IOException {
        if (this.byteBuffer == null) {
            // Rewinds first, so the copy starts at the file's first byte even if earlier reads
            // moved on.
            reset();
            byte[] data = new byte[available()];
            int off = 0;
            while (off < data.length) {
                int n = read(data, off, data.length - off);
                // A short read ends the copy early. The buffer is then sized to the bytes actually
                // read: 100 read of 120 available gives a 100-byte buffer.
                if (n <= 0) {
                    break;
                }
                off += n;
            }
            this.byteBuffer = ByteBuffer.allocateDirect(off);
            this.byteBuffer.put(data, 0, off);
            // Position goes back to zero so the decoder reads from the start.
            this.byteBuffer.rewind();
        }
        return this.byteBuffer;
    }
}
