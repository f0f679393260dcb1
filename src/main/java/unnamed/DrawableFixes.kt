/*
 * fix does nothing on other API levels or for other drawable classes. The class is matched by its
 * exact name, so subclasses are never touched.
 */
package unnamed

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build

/**
 * AppCompat's drawable workarounds as the app's image-view helper (StatePresenter, ImageView
 * kind) calls them: fix() re-applies the drawable state of drawables that some platform versions
 * do not draw until their state changes (VectorDrawable on API 21, ColorStateListDrawable on API
 * 29 and 30); parseTintMode() maps the tintMode attribute value to a PorterDuff mode.
 */
object DrawableFixes {
    private val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)
    private val EMPTY_STATE_SET = IntArray(0)

    @JvmStatic
    fun fix(drawable: Drawable) {
        val className = drawable.javaClass.name
        if (Build.VERSION.SDK_INT == 21 && className == "android.graphics.drawable.VectorDrawable") {
            forceStateChange(drawable)
        } else if (Build.VERSION.SDK_INT in 29..30 && className == "android.graphics.drawable.ColorStateListDrawable") {
            forceStateChange(drawable)
        }
    }

    private fun forceStateChange(drawable: Drawable) {
        // Switching to a different set and then back to the original makes the drawable see two
        // state changes and end where it started. For example, an empty state goes to checked and
        // back.
        val originalState = drawable.state
        if (originalState == null || originalState.isEmpty()) {
            drawable.state = CHECKED_STATE_SET
        } else {
            drawable.state = EMPTY_STATE_SET
        }
        drawable.state = originalState
    }

    @JvmStatic
    fun parseTintMode(value: Int, defaultMode: PorterDuff.Mode?): PorterDuff.Mode? = when (value) {
        3 -> PorterDuff.Mode.SRC_OVER
        5 -> PorterDuff.Mode.SRC_IN
        9 -> PorterDuff.Mode.SRC_ATOP
        14 -> PorterDuff.Mode.MULTIPLY
        15 -> PorterDuff.Mode.SCREEN
        16 -> PorterDuff.Mode.ADD
        else -> defaultMode
    }
}

/** OkHttp's protocol, as the app's status line (StatePresenter kind 13) names it. */
typealias HttpVersion = okhttp3.Protocol
