/*
 * The cause is ignored. The removal takes the latch's lock, the same one open uses, so removal and
 * open never interleave.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation

/**
 * Drops a cancelled waiter from its [AwaitLatch], so that opening the latch does not resume it.
 */
class AwaiterRemovalHandler(
    @JvmField val kind: Int,
    @JvmField val latch: AwaitLatch,
    @JvmField val awaiter: Continuation<Unit>,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        synchronized(latch.lock) { latch.awaiters.remove(awaiter) }
    }
}
