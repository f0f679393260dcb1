/*
 * Closeable source of connections whose useConnection runs a two-argument block with a read-only
 * flag.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ConnectionProvider extends AutoCloseable {
    Object useConnection(boolean readOnly, Function2 block, BaseContinuation continuation);
}
