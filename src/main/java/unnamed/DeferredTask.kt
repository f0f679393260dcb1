/*
 * Runs one small deferred UI step, picked by kind, when the posted runnable fires.
 */
package unnamed

import androidx.camera.core.SurfaceRequest
import com.velveza.aifoto.plus.share.ShareUserActivity

/**
 * Work posted to run later on the main thread; kind picks it:
 * 6 - MultiCallbackAdapter.postOnMainThread: the adapter's view gets the soft keyboard (showKeyboard);
 * 7 - TaskDispatcher2.onSurfaceRequested called off the main thread: the same request handled again
 *     on the main thread;
 * 10 - the share screen's album name was rejected (MultiCallbackAdapter.onError, code 5044): the
 *     album name field takes the focus so the name can be corrected.
 */
class DeferredTask @JvmOverloads constructor(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any? = null
) : Runnable {
    override fun run() {
        // target must be the type each kind expects, or the cast throws. Only kinds 6 and 7 are
        // named; every other kind, 10 included, takes the else branch and focuses the share
        // screen's album name field.
        when (kind) {
            6 -> (target as MultiCallbackAdapter).showKeyboard()
            // argument is needed only for kind 7; it defaults to null for the other kinds.
            7 -> (target as TaskDispatcher2).onSurfaceRequested(argument as SurfaceRequest)
            else -> {
                val activity = (target as MultiCallbackAdapter).target as ShareUserActivity
                activity.albumNameEdit.requestFocus()
            }
        }
    }
}
