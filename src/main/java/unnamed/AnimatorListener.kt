/*
 * Calls onEnd on every end of the animation, including after a cancel, since Android reports the
 * end of a cancelled animator too.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Runs [onEnd] when the animation ends (the pass-code screens' flip animation: kind 0 on the edit
 * screen, kind 1 on the verify screen; both do the same).
 */
class AnimatorListener(private val kind: Int, private val onEnd: () -> Any?) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        onEnd()
    }
}
