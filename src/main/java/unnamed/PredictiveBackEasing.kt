/*
 * Reshapes back-gesture progress along a cubic Bézier curve that runs from (0,0) to (1,1).
 */
package unnamed

import androidx.compose.animation.core.CubicBezierEasing

/**
 * The easing Material 3 applies to a predictive back gesture's progress before an animation follows it
 * (material3's internal PredictiveBack.transform: CubicBezierEasing(0.1, 0.1, 0, 1)).
 */
object PredictiveBackEasing {
    private val easing = CubicBezierEasing(0.1f, 0.1f, 0f, 1f)

    /**
     * Expects progress in 0..1: 0 maps to 0 and 1 maps to 1, with values between bent by the
     * curve.
     */
    fun transform(progress: Float): Float = easing.transform(progress)
}
