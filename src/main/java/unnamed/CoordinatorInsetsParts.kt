/*
 * Reads and writes two private insets fields of CoordinatorLayout by reflection, looking up each
 * field only once, on first use. The last insets are read through the public getter but written
 * straight into the field, and topInset reads the top system-window inset.
 */
package unnamed

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.WindowInsetsCompat

// CoordinatorLayout's window-insets state as its own insets listener (also ClientTaskHolder's
// onApplyWindowInsets) reads and writes it: lastInsets = mLastInsets, drawStatusBarBackground =
// mDrawStatusBarBackground (private fields of the library class, reached by reflection; the last
// insets are read through the public getLastWindowInsets), topInset() = the system window's top
// inset.

private val lastInsetsField by lazy {
    CoordinatorLayout::class.java.getDeclaredField("mLastInsets").apply { isAccessible = true }
}

private val drawStatusBarField by lazy {
    CoordinatorLayout::class.java.getDeclaredField("mDrawStatusBarBackground").apply { isAccessible = true }
}

var CoordinatorLayout.lastInsets: WindowInsetsCompat?
    get() = lastWindowInsets
    set(value) {
        lastInsetsField.set(this, value)
    }

var CoordinatorLayout.drawStatusBarBackground: Boolean
    get() = drawStatusBarField.getBoolean(this)
    set(value) {
        drawStatusBarField.setBoolean(this, value)
    }

/**
 * systemWindowInsetTop is deprecated, hence the suppression.
 */
@Suppress("DEPRECATION")
fun WindowInsetsCompat.topInset(): Int = systemWindowInsetTop
