/*
 * Has a single suspending method. Whatever onFrame returns becomes runWithFrame's result.
 */
package unnamed

/**
 * A clock that runs work at the next frame: [runWithFrame] suspends until a frame comes and calls
 * onFrame with the frame time in nanoseconds (FrameClockAdapter is the Choreographer-backed and
 * the gated form; the recomposer loop takes one).
 */
interface FrameClock {
    suspend fun <R> runWithFrame(onFrame: (Long) -> R): R
}
