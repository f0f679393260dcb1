/*
 * Ties each run of the effect to one count on the shared ViewInfoState. invoke adds one, and
 * dispose takes it back when the effect leaves the composition or restarts. The count therefore
 * equals the number of effects active at that moment.
 */
package unnamed

import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/** A composition's disposable effect (EffectFactory). */
typealias EffectFactory = (DisposableEffectScope) -> DisposableEffectResult

/**
 * The effect of MediaInfoFormatter.rememberViewCache (kind 24): while the composition uses the
 * view's state it counts as one of its users; leaving the composition ends that.
 */
@Suppress("UNUSED_PARAMETER")
class ViewEffect(private val kind: Int, private val state: ViewInfoState, private val view: View) : EffectFactory {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        state.incrementAccessors()
        return object : DisposableEffectResult {
            override fun dispose() {
                // Undoes exactly the one increment made by this invoke, so repeated restarts do
                // not make the count drift.
                state.decrementAccessors()
            }
        }
    }
}
