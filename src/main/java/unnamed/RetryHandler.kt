package unnamed

import kotlin.Unit
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects [source] into the given collector and hands a failure to [handler]:
 * mode 0 reports the failure once, any other mode asks the handler whether to collect again.
 */
class RetryHandler(
    val source: FlowCollector<Unit>,
    val handler: ErrorHandler,
    val mode: Int
) : suspend (ProducerScope<Unit>) -> Unit {
    /**
     * Mode 0 casts source to ReadOnlyFlow and handler to CatchAction; other modes need
     * RetryingFlow and RetryPredicate, so a mismatched pair fails with a cast error.
     */
    override suspend fun invoke(collector: ProducerScope<Unit>) {
        when (mode) {
            0 -> {
                val failure = FlowCatching.collectCatching(source as ReadOnlyFlow, collector) ?: return
                (handler as CatchAction).invoke(collector, failure)
            }
            else -> {
                // Attempt counts the retries already made: the first failure reaches the predicate
                // with 0, the next with 1.
                var attempt = 0L
                var failure = FlowCatching.collectCatching(source as RetryingFlow, collector)
                // The loop ends only when a collection finishes without a failure, so a predicate
                // that always agrees retries forever.
                while (failure != null) {
                    if (!(handler as RetryPredicate).invoke(collector, failure, attempt)) {
                        // Once the predicate declines, the latest failure is rethrown as is;
                        // earlier failures are dropped.
                        throw failure
                    }
                    attempt++
                    failure = FlowCatching.collectCatching(source, collector)
                }
            }
        }
    }
}
