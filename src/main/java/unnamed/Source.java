/*
 * Models a byte source: read pulls bytes into a sink buffer, timeout gives its deadline settings,
 * and close releases it.
 */
package unnamed;

import java.io.Closeable;

/** Okio's Source as the app's Okio code names it: supplies bytes into a buffer. */
public interface Source extends Closeable {
    /** Reads at most byteCount bytes into sink; -1 when exhausted. */
    long read(ByteBuffer2 sink, long byteCount);

    okio.Timeout timeout();

    @Override
    void close();
}
