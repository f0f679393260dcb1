/*
 * Implementations decide how the LayoutResolver spec shapes the motion, and callers supply only
 * the target.
 */
package unnamed

/** An animator that animates a scale to a target value with the given spec, suspending until it ends. */
interface ScaleAnimator {
    suspend fun animate(to: Float, animationSpec: LayoutResolver)
}
