/*
 * A byte sink contract: write drains byteCount bytes from the source buffer, flush pushes out
 * buffered data, and close releases the sink.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

/** Okio's Sink as the app's Okio code names it: receives bytes from a buffer. */
public interface Sink2 extends Closeable, Flushable {
    /** Removes byteCount bytes from source and writes them. */
    void write(ByteBuffer2 source, long byteCount);

    @Override
    void flush();

    okio.Timeout timeout();

    @Override
    void close();
}
