package unnamed

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.WindowInsetsCompat

// CoordinatorLayout's window-insets state as its own insets listener (also ClientTaskHolder's
// onApplyWindowInsets) reads and writes it under the short names: q0 = mLastInsets, r0 =
// mDrawStatusBarBackground (private fields of the library class, reached by reflection; the last
// insets are read through the public getLastWindowInsets), topInset() = the system window's top
// inset, impl = the insets themselves (isConsumed).

private val lastInsetsField by lazy {
    CoordinatorLayout::class.java.getDeclaredField("mLastInsets").apply { isAccessible = true }
}

private val drawStatusBarField by lazy {
    CoordinatorLayout::class.java.getDeclaredField("mDrawStatusBarBackground").apply { isAccessible = true }
}

var CoordinatorLayout.q0: WindowInsetsCompat?
    get() = lastWindowInsets
    set(value) {
        lastInsetsField.set(this, value)
    }

var CoordinatorLayout.r0: Boolean
    get() = drawStatusBarField.getBoolean(this)
    set(value) {
        drawStatusBarField.setBoolean(this, value)
    }

@Suppress("DEPRECATION")
fun WindowInsetsCompat.topInset(): Int = systemWindowInsetTop

val WindowInsetsCompat.impl: WindowInsetsCompat
    get() = this
