/*
 * One class serves both as a suspend block and as a flow collector: invoke runs the kind 26 or
 * kind 16 body, and emit runs the kind 24 body. The two constructors differ only in argument order
 * and in whether second is set.
 */
package unnamed

import androidx.work.impl.constraints.ConstraintsState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Small coroutine bodies that SuspendLambdaTask starts; kind picks the body:
 * 16 - the network-request constraint's timeout (launched in the producer of kind 6): when neither
 *      onCapabilitiesChanged nor onLost arrived within a second, the constraint is reported as not
 *      met (stop reason 7, connectivity);
 * 24 - a collector that hands every value to a suspending action (kind 14's reconnect step);
 * 26 - the pruning queue's step for one item (async in kind 13): the queue's process.
 */
class EventHandler : suspend (CoroutineScope) -> Any?, FlowCollector<Any?> {
    @JvmField
    val kind: Int

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * This form leaves second null, so it suits only bodies that read first alone, such as the
     * emit of kind 24.
     */
    constructor(kind: Int, first: Any?, completion: Continuation<*>?) {
        this.kind = kind
        this.first = first
        this.second = null
    }

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Kind 26 returns right after process; every other kind goes on to the timeout path.
        if (kind == 26) {
            // kind 26: the pruning queue's item step; first is the PruningQueue, second the item.
            (first as PruningQueue).process(second)
            return kotlin.Unit
        }
        // kind 16: first is the NetworkRequestController, second the producer of constraint states.
        delay(NETWORK_REQUEST_TIMEOUT_MS)
        // Reached only if the coroutine was not cancelled during the delay, since a cancelled
        // delay throws; the message takes in the constant, so it reads "after 1000 ms".
        WorkLogger.get().debug(
            NetworkConstraintLog.TAG,
            "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost " +
                "callback, sending `ConstraintsNotMet` after $NETWORK_REQUEST_TIMEOUT_MS ms"
        )
        // trySend does not suspend and returns a ChannelResult; a closed producer yields a failed
        // result rather than an exception, and that result becomes invoke's return value.
        @Suppress("UNCHECKED_CAST")
        return (second as ProducerScope<Any?>).trySend(ConstraintsState.ConstraintsNotMet(7))
    }

    /**
     * Each value waits for the action to finish, so the collector takes no next value until the
     * action returns.
     */
    override suspend fun emit(value: Any?) {
        // kind 24: first is the suspending action.
        @Suppress("UNCHECKED_CAST")
        (first as suspend (Any?) -> Any?).invoke(value)
    }

    companion object {
        /** How long the network-request constraint waits for its first callback. */
        const val NETWORK_REQUEST_TIMEOUT_MS = 1000L
    }
}
