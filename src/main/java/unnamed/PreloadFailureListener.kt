/*
 * Adapts a task failure listener, so implementers write only onPreloadError.
 */
package unnamed

import com.google.android.gms.tasks.OnFailureListener

/** The failure listener of a model preload task (DetectorBase): the implementor logs the error. */
interface PreloadFailureListener : OnFailureListener {
    fun onPreloadError(ex: Exception)

    /**
     * Forwards every task failure unchanged to onPreloadError.
     */
    override fun onFailure(e: Exception) = onPreloadError(e)
}
