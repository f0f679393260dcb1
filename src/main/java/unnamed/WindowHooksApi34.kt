/*
 * Links the platform's predictive back callback on API 34 to an Animatable owned by the caller.
 * Start and progress events each launch a coroutine on scope that snaps the value to the eased
 * gesture progress. Invoke calls the dismiss lambda directly on the callback's thread, and cancel
 * launches an animation back to 0.
 */
package unnamed

import android.window.BackEvent
import android.window.OnBackAnimationCallback
import androidx.annotation.RequiresApi
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Predictive back of a window-level compose view on Android 14+ (material3's sheet window Api34Impl):
 * the back gesture's progress drives [progress] (eased), a finished gesture dismisses, a cancelled one
 * animates the progress back to 0.
 */
@RequiresApi(34)
object WindowHooksApi34 {
    /**
     * Typed as Any so the signature does not name OnBackAnimationCallback, a platform class that
     * exists only from API 34.
     */
    @JvmStatic
    fun create(
        onDismiss: () -> Any?,
        progress: Animatable<Float, AnimationVector1D>,
        scope: CoroutineScope,
    ): Any = object : OnBackAnimationCallback {
        override fun onBackStarted(backEvent: BackEvent) {
            scope.launch { progress.snapTo(PredictiveBackEasing.transform(backEvent.progress)) }
        }

        override fun onBackProgressed(backEvent: BackEvent) {
            scope.launch { progress.snapTo(PredictiveBackEasing.transform(backEvent.progress)) }
        }

        override fun onBackInvoked() {
            onDismiss()
        }

        override fun onBackCancelled() {
            scope.launch { progress.animateTo(0f) }
        }
    }
}
