@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Waits until the job is complete (its join), from Kotlin suspend code (StateController.awaitTunnel). */
suspend fun CoroutineJob2.awaitJoin(): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> awaitJoin(continuation as ContinuationImpl) }
