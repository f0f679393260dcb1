/*
 * Adapts a two-argument continuation-passing body into a Kotlin suspend function type, so flow
 * operators can call it directly.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * A [SuspendTaskLambda3] body (chosen by [kind], acting on [target]) as a Kotlin suspend function
 * of the collected value, for flow operators such as collectLatest (kind 6: a new timeline map for
 * BackupSuccessTimelineActivity).
 */
class ActivityTaskLambda(
    private val kind: Int,
    private val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?) {
        // A fresh body is built on each call. It takes the current continuation as its second
        // argument and returns either the finished result or the suspended marker, and this block
        // passes that on unchanged.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            (SuspendTaskLambda3(kind, target, null) as Function2<Any?, Any?, Any?>).invoke(value, continuation)
        }
    }
}
