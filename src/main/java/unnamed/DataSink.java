/*
 * A byte-sink contract: a timeout, plus flush and close declared again without a checked
 * IOException.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

/** A byte sink as DelegatingSink forwards to (Okio's Sink without the write step it adds itself): timeout, flush, close. */
public interface DataSink extends Closeable, Flushable {
    SinkTimeout timeout();

    @Override
    void flush();

    @Override
    void close();
}
