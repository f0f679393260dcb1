/*
 * Only fixes the pool size. As in SynchronizedPool, acquire returns null when empty, release
 * returns false when full, and releasing an instance already pooled throws.
 */
package unnamed;

import androidx.core.util.Pools;

/**
 * A thread-safe pool that keeps at most the given number of released instances for reuse
 * (acquire / release of androidx.core's SynchronizedPool); ResourcePool holds one of 13.
 */
public final class BoundedPool extends Pools.SynchronizedPool<Object> {
    public BoundedPool(int maxPoolSize) {
        super(maxPoolSize);
    }
}
