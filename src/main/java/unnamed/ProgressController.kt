/*
 * Coordinates a connection-waiting action through a state machine guarded by one lock. The state
 * starts at INITIALIZED, moves to CONNECTED when runAction takes a pending pipe and back to
 * CONNECTING on a lost connection, and ends at CLOSING and then CLOSED. Closing cancels the
 * coroutine scope and then counts down the latch.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import java.util.concurrent.CountDownLatch

/**
 * Drives the work that waits for a camera connection (ConnectionTask kind 1, ActionCoroutine):
 * each connected pipe is put in [pending] under [lock] and an action coroutine is launched on
 * [scope]; [runAction] hands the pending pipe to [action]. Losing the connection drops the pending
 * pipe and goes back to CONNECTING; [cancel] closes the controller for good, releasing everyone
 * waiting on [latch].
 */
class ProgressController(
    @JvmField val scope: CoroutineScope,
    private val action: (Any?) -> kotlin.Unit,
) {
    @JvmField
    val lock: Any = Any()

    @JvmField
    var state: ConnState = ConnState.INITIALIZED

    @JvmField
    var pending: Any? = null

    /** Released once the controller is closed. */
    @JvmField
    val latch: CountDownLatch = CountDownLatch(1)

    /** Takes the pending pipe, if any, and runs the action with it. */
    fun runAction() {
        // The pipe is taken and cleared under the lock, but the action runs outside it, so lock is
        // free while the action runs.
        val pipe = synchronized(lock) {
            // Once cancel has begun, runAction returns at once and leaves pending alone.
            if (state == ConnState.CLOSING || state == ConnState.CLOSED) return
            val taken = pending ?: return
            pending = null
            state = ConnState.CONNECTED
            taken
        }
        action(pipe)
    }

    fun onConnectionLost() {
        synchronized(lock) {
            if (state != ConnState.CLOSING && state != ConnState.CLOSED) {
                pending = null
                state = ConnState.CONNECTING
            }
        }
    }

    fun cancel() {
        synchronized(lock) {
            // A cancel on a controller already CLOSED returns here without cancelling the scope
            // again.
            if (state == ConnState.CLOSED) return
            // Setting CLOSING first, under the lock, stops runAction and onConnectionLost from
            // changing state while the scope is cancelled.
            state = ConnState.CLOSING
            pending = null
        }
        scope.cancel()
        synchronized(lock) {
            state = ConnState.CLOSED
        }
        latch.countDown()
    }
}
