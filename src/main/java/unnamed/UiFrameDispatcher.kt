/*
 * Collects frame callbacks and runs them together at one frame. All shared state is guarded by one
 * lock, and the callbacks run only after that lock is released.
 */
package unnamed

import android.view.Choreographer

/**
 * Batches frame callbacks on one [Choreographer] (Compose's AndroidUiDispatcher frame part): callers add
 * to [pendingFrameCallbacks] under [lock] and post [dispatchCallback] once per frame
 * ([frameScheduled]); at the frame it runs every pending callback with the frame time.
 */
class UiFrameDispatcher(@JvmField val choreographer: Choreographer) {
    @JvmField
    val lock = Any()

    @JvmField
    var pendingFrameCallbacks: MutableList<Choreographer.FrameCallback> = mutableListOf()

    @JvmField
    var frameScheduled = false

    @JvmField
    val dispatchCallback = Choreographer.FrameCallback { frameTimeNanos ->
        val callbacks = synchronized(lock) {
            // The list is swapped for a fresh one under the lock. Callbacks added while this batch
            // runs therefore go to the next frame instead of changing the list being iterated.
            val list = pendingFrameCallbacks
            pendingFrameCallbacks = mutableListOf()
            // Cleared together with the swap, so the next caller that adds a callback posts
            // dispatchCallback again.
            frameScheduled = false
            list
        }
        // Runs outside the lock, so threads adding callbacks are not blocked while this batch
        // runs.
        for (callback in callbacks) {
            callback.doFrame(frameTimeNanos)
        }
    }
}
