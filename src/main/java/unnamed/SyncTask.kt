/*
 * A Unit function type as an interface; onComplete defaults to invoke, so implementers only supply
 * invoke.
 */
package unnamed

import kotlin.Unit

/**
 * A callback handed to a screen or a task and run once when its moment comes (a button's click, the
 * end of an animation, the end of a background job): [invoke], also reached as [onComplete] by the
 * callers that report the end of their work with it.
 */
interface SyncTask : () -> Unit {

    fun onComplete() {
        invoke()
    }
}
