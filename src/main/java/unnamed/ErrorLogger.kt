/*
 * Both paths end in the companion's log, which writes one error-level entry under a fixed tag.
 */
package unnamed

import android.util.Log

/** Records an exception that a caller catches and does not rethrow (LoginHelper's login update). */
/**
 * Also a task's failure listener ([kind] 15: the failed frame submission of TaskDispatcher's
 * image analysis), which records the failure the same way.
 */
class ErrorLogger(@JvmField val kind: Int) : com.google.android.gms.tasks.OnFailureListener {
    override fun onFailure(e: Exception) {
        log(e)
    }

    companion object {
        private const val TAG = "ErrorLogger"

        @JvmStatic
        fun log(e: Throwable) {
            // Falls back to the class name when the exception has no message, so a bare
            // IllegalStateException logs java.lang.IllegalStateException; the stack trace is
            // attached in both cases.
            Log.e(TAG, e.message ?: e.javaClass.name, e)
        }
    }
}
