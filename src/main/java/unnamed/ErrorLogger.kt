package unnamed

import android.util.Log

/** Records an exception that a caller catches and does not rethrow (LoginHelper's login update). */
object ErrorLogger {
    private const val TAG = "ErrorLogger"

    @JvmStatic
    fun log(e: Throwable) {
        Log.e(TAG, e.message ?: e.javaClass.name, e)
    }
}
