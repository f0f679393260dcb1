/*
 * Adapts a blocking InputStream to the Source read contract. Each read copies at most 8192 bytes
 * into the sink and returns -1 at end of stream. Any IOException from the stream is rethrown as
 * UncheckedIOException, which callers must expect in place of a checked one.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/** A Source reading from an InputStream, in chunks of at most 8 KiB, checking its timeout first. */
public final class StreamSource implements Source {
    public final InputStream input;
    public final okio.Timeout timeout;

    public StreamSource(InputStream input, okio.Timeout timeout) {
        this.input = input;
        this.timeout = timeout;
    }

    @Override
    public long read(ByteBuffer2 sink, long byteCount) {
        // A zero-byte request returns at once, without checking the timeout or touching the
        // stream.
        if (byteCount == 0L) {
            return 0L;
        }
        if (byteCount < 0L) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        }
        try {
            // The deadline is checked only before the blocking read, not while the read waits.
            timeout.throwIfReached();
            // A new buffer is made on every call, capped at 8192 bytes. A request for 20000 reads
            // at most 8192; a request for 100 reads at most 100.
            byte[] chunk = new byte[(int) Math.min(byteCount, 8192L)];
            int read = input.read(chunk, 0, chunk.length);
            if (read == -1) {
                return -1L;
            }
            sink.write(chunk, 0, read);
            return read;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public okio.Timeout timeout() {
        return timeout;
    }

    @Override
    public void close() {
        try {
            input.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public String toString() {
        return "source(" + input + ")";
    }
}
