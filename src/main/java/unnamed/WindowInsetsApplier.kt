/*
 * A single-method contract that turns incoming window insets into padding on a view, starting from
 * the view's recorded padding state.
 */
package unnamed

import android.view.View
import androidx.core.view.WindowInsetsCompat

/**
 * Adds window insets to a view's padding when they are applied (Material's
 * ViewUtils.OnApplyWindowInsetsListener with its initial relative padding).
 */
interface WindowInsetsApplier {
    fun applyWindowInsets(view: View, insets: WindowInsetsCompat, padding: PaddingState): WindowInsetsCompat
}
