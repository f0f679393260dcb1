/*
 * Bounded reuse pool for lookup keys, held in a FIFO queue.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Pool of array lookup keys, so a key can be reused instead of allocated for every lookup. At most
 * MAX_SIZE keys are kept; keys offered beyond that are dropped.
 */
public final class ArrayPool {
    public static final int MAX_SIZE = 20;
    public final Queue keyPool = new ArrayDeque(MAX_SIZE);

    /** Takes a key back for reuse while the pool has room. */
    public final void offer(ArrayPoolKey key) {
        // At 20 keys the offered key is dropped and left to the garbage collector, so the pool
        // never grows past MAX_SIZE.
        if (this.keyPool.size() < MAX_SIZE) {
            this.keyPool.offer(key);
        }
    }
}
