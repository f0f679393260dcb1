/*
 * Stateless logging helpers, each marked @JvmStatic so Java calls CameraLog.debug and the others
 * without going through INSTANCE.
 */
package unnamed

import androidx.camera.core.Logger

/**
 * CameraX's logging as the camera code calls it: isEnabled(level, tag) is CameraX Logger's
 * per-level check (android.util.Log levels 2 = verbose .. 6 = error), isLoggable(level, tag) is the
 * platform check the camera pipe uses, debug(tag, message) logs through CameraX's Logger.
 */
object CameraLog {
    @JvmStatic
    fun isEnabled(level: Int, tag: String): Boolean = when (level) {
        // Levels outside 2..5 all fall to the error check, so 6, 7 or even 0 ask isErrorEnabled.
        2 -> Logger.isVerboseEnabled(tag)
        3 -> Logger.isDebugEnabled(tag)
        4 -> Logger.isInfoEnabled(tag)
        5 -> Logger.isWarnEnabled(tag)
        else -> Logger.isErrorEnabled(tag)
    }

    /**
     * Swaps the arguments into Log.isLoggable's tag-first order.
     */
    @JvmStatic
    fun isLoggable(level: Int, tag: String): Boolean = android.util.Log.isLoggable(tag, level)

    @JvmStatic
    fun debug(tag: String, message: String) {
        Logger.d(tag, message)
    }
}
