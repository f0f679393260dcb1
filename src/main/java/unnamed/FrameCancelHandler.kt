/*
 * invoke ignores cause and undoes the frame request whatever the reason. kind decides whether
 * owner is treated as a dispatcher or as a clock adapter.
 */
package unnamed

import kotlin.Unit
import android.view.Choreographer

/**
 * Takes a cancelled frame request back: kind 2 removes the callback from the [UiFrameDispatcher]'s
 * pending list, other kinds remove it from the [FrameClockAdapter]'s Choreographer.
 */
class FrameCancelHandler(
    @JvmField val kind: Int,
    @JvmField val owner: Any,
    @JvmField val callback: Choreographer.FrameCallback,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (kind) {
            2 -> {
                val dispatcher = owner as UiFrameDispatcher
                // The pending list is shared with the dispatcher, so the removal holds the
                // dispatcher's lock.
                synchronized(dispatcher.lock) { dispatcher.pendingFrameCallbacks.remove(callback) }
            }
            else -> ((owner as FrameClockAdapter).source as Choreographer).removeFrameCallback(callback)
        }
    }
}
