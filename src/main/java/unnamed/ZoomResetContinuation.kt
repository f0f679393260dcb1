package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/** Animates this value back to zero. */
internal suspend fun Animatable<Float, AnimationVector1D>.zoomReset() {
    // Target zero is the rest value, so any zoom offset is cleared.
    animateTo(0f)
}
