/*
 * Runs a suspend block under a time limit and returns null if that limit expires, and also gets
 * the View behind an attached modifier node. withTimeoutOrNull stores its TimeoutCoroutine in a
 * PartHolder so that a TimeoutCancellationException can be matched to this call. runTimeoutBlock
 * schedules the timeout and starts the block undispatched.
 */
package unnamed

import android.view.View
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException

public fun NodeDelegate.requireAndroidView(): View {
    // Only an attached node has an owner that can be returned as the View; a detached node throws.
    if (!(this as ModifierNode).node.isAttached) {
        throwIllegalStateException("Cannot get View because the Modifier node is not currently attached.")
    }

    return requireOwner(requireLayoutNode(this)) as View
}

public fun <T> TimeoutCoroutine<T, T?>.runTimeoutBlock(block: suspend CoroutineScope.() -> T): Any? {
    // The timeout is scheduled through the context's Delay and fires against this coroutine after
    // timeMillis.
    val outerHandle = uCont.context.delay.invokeOnTimeout(timeMillis, this, context)
    // Dispose the timeout handle once the coroutine completes
    invokeOnCompletion(this, true, InvokeOnCompletion(0, outerHandle))

    return startUndispatchedOrReturn(this, false, this, block)
}
suspend fun <T> withTimeoutOrNull(timeMillis: Long, block: suspend CoroutineScope.() -> T) : T? {
    // A zero or negative limit returns null without running the block.
    if(timeMillis <= 0){
        return null
    }else {
        val coroutine = PartHolder()
        try {
            return suspendCoroutineUninterceptedOrReturn { uCont ->
                val dz = TimeoutCoroutine<T, T?>(timeMillis, uCont)
                coroutine.value = dz
                dz.runTimeoutBlock(block)
            }
        } catch (it: TimeoutCancellationException) {

            // Only a timeout of this very call yields null
            if (it.coroutine === coroutine.value) {
                return null
            } else {
                throw it
            }
        }
    }
}
