/*
 * Exposes the compositionContext extension property as a static call for Java code. It reads only
 * this view's own tag, never an ancestor's.
 */
package unnamed

import android.view.View
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.platform.compositionContext

/**
 * The composition context (parent Recomposer) stored on a view, as Compose keeps it under the
 * androidx_compose_ui_view_composition_context tag; null when none is set.
 */
object ViewCompositionUtils {
    @JvmStatic
    fun get(view: View): CompositionContext? = view.compositionContext
}
