/*
 * Gives the ripple's interaction collection the names its Java callers use. It declares two type
 * aliases, a flow property returning the source's interactions, and a collect helper that Java can
 * call with an explicit continuation.
 */
package unnamed

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/*
 * The ripple's interaction collection (SuspendLambdaTask kind 17, Compose material's RippleNode
 * onAttach: interactionSource.interactions.collect { ... }) under the names the copy uses.
 */

/** The interaction source a ripple listens to. */
typealias SharedFlowHolder = MutableInteractionSource

/** The ripple node the collected interactions go to. */
typealias EventTarget = RippleNode

/** The source's interactions (press, release, cancel, hover, focus, drag). */
val MutableInteractionSource.flow: Flow<Interaction>
    get() = interactions

/**
 * Java cannot call a suspend function directly, so collect starts the suspending block on the
 * given continuation. It returns COROUTINE_SUSPENDED while collecting, and the continuation
 * resumes only when collection ends or fails.
 */
object SharedEventFlow {
    /** Collects [flow] into [collector] with an explicit continuation (a shared flow never completes). */
    @JvmStatic
    fun collect(flow: Flow<Interaction>, collector: FlowCollector<Any?>, continuation: Continuation<Unit>): Any? =
        (suspend { flow.collect(collector) }).startCoroutineUninterceptedOrReturn(continuation)
}
