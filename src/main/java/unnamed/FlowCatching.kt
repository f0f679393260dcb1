/*
 * Declares the function types that retrying and catching flow handlers take. collectCatching
 * forwards a flow into a producer's channel and turns the flow's own failure into a return value.
 * A failure raised while sending downstream is rethrown instead, so a closed or cancelled consumer
 * still ends the producer.
 */
package unnamed

import kotlin.Unit
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow

/** The flow a retrying RetryHandler collects again after each failure it is allowed to retry. */
typealias RetryingFlow = Flow<Any?>

/** What a catching RetryHandler does with the failure of its flow (it may send more values). */
typealias CatchAction = suspend (ProducerScope<Unit>, Throwable) -> Unit

/** Whether a RetryHandler collects again after a failure, given the retries made so far. */
typealias RetryPredicate = suspend (ProducerScope<Unit>, Throwable, Long) -> Boolean

/** Collecting a flow into a producer scope while catching what the flow throws. */
object FlowCatching {
    /**
     * Sends every value of [flow] into [scope]; returns the failure the flow ended with, or null
     * when it completed. A failure of the scope itself (it was closed or cancelled) is not caught.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun collectCatching(flow: Flow<Any?>, scope: ProducerScope<Unit>): Throwable? {
        // ProducerScope is itself a SendChannel, so values go straight to the scope's channel, and
        // send suspends while that channel is full.
        val channel = scope as SendChannel<Any?>
        // true only while send runs; this is how the catch tells a downstream failure from an
        // upstream one.
        var sending = false
        return try {
            flow.collect { value ->
                sending = true
                channel.send(value)
                sending = false
            }
            // Normal completion returns null, so a null result always means the flow finished
            // without failing.
            null
        } catch (e: Throwable) {
            // Example: send throws because the consumer cancelled, sending is still true, and the
            // exception propagates. If instead the flow throws between values, sending is false
            // and the exception is returned.
            if (sending) throw e
            e
        }
    }
}
