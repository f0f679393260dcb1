package unnamed

import android.window.BackEvent
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

// Snaps the animation to the eased progress of a back gesture
class BackProgressCollector(
    val listener: Animatable<Float, AnimationVector1D>,
    val backEvent: BackEvent,
    // Both variants do the same work
    val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The raw gesture progress is eased before snapping, so the animation does not follow the
     * finger linearly.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        listener.snapTo(PredictiveBackEasing.transform(backEvent.progress))
    }
}
