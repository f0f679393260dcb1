/*
 * Narrows Closeable's close so that callers need not catch IOException.
 */
package unnamed;

import java.io.Closeable;

/** A handle whose close does not throw. */
public interface CloseableHandle extends Closeable {
    @Override
    void close();
}
