/*
 * Each doFrame call resumes the continuation with what onFrame produced.
 */
package unnamed

import android.view.Choreographer
import kotlinx.coroutines.CancellableContinuation

/**
 * The frame callback of [FrameClockAdapter.runWithFrame]: at the frame it runs onFrame with the frame
 * time and resumes the waiting coroutine with its result (or its failure).
 */
internal class FrameResumeCallback<R>(
    @JvmField val continuation: CancellableContinuation<R>,
    @JvmField val clock: FrameClockAdapter,
    @JvmField val onFrame: (Long) -> R,
) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        // runCatching turns an exception from onFrame into a failed Result. The coroutine then
        // resumes by throwing it, instead of the frame callback itself crashing.
        continuation.resumeWith(runCatching { onFrame(frameTimeNanos) })
    }
}
