package unnamed

import android.content.Context

/** The app's name as the launcher shows it (the delete-server dialog names this app). */
object AppInfo {
    @JvmStatic
    fun getAppName(context: Context): String = HostUtils.getAppName(context)
}

/**
 * A vectorized animation spec (Compose's VectorizedAnimationSpec under the names TaskDispatcher2
 * kind 16 implements): value and velocity at a play time, end velocity and duration, each for
 * the initial value, the target value and the initial velocity.
 */
interface VectorAnimation {
    fun resolve(
        fraction: Long,
        e: androidx.compose.animation.core.AnimationVector,
        f: androidx.compose.animation.core.AnimationVector,
        g: androidx.compose.animation.core.AnimationVector,
    ): androidx.compose.animation.core.AnimationVector

    fun interpolate(
        fraction: Long,
        e: androidx.compose.animation.core.AnimationVector,
        f: androidx.compose.animation.core.AnimationVector,
        g: androidx.compose.animation.core.AnimationVector,
    ): androidx.compose.animation.core.AnimationVector

    fun interpolateBetween(
        e: androidx.compose.animation.core.AnimationVector,
        f: androidx.compose.animation.core.AnimationVector,
        g: androidx.compose.animation.core.AnimationVector,
    ): androidx.compose.animation.core.AnimationVector

    fun computeDuration(
        p0: androidx.compose.animation.core.AnimationVector,
        p1: androidx.compose.animation.core.AnimationVector,
        p2: androidx.compose.animation.core.AnimationVector,
    ): Long
}
