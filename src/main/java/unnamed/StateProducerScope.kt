/*
 * Combines a MutableState, by delegation, with the producer's coroutine context, so the producer
 * can assign value directly and wait for disposal. awaitDispose never returns normally, because
 * the continuation is never resumed; only cancellation ends it, and onDispose runs in finally in
 * every case.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext
import kotlin.Unit

/**
 * The receiver of a produceState producer: the produced state itself (reads and writes go to
 * [state]) in the coroutine context of the effect that runs the producer.
 */
class StateProducerScope<T>(
    state: MutableState<T>,
    override val coroutineContext: CoroutineContext,
) : ProduceStateScope<T>, MutableState<T> by state {

    /** Suspends until the effect leaves the composition (is cancelled), then runs onDispose. */
    override suspend fun awaitDispose(onDispose: () -> Unit): Nothing {
        try {
            suspendCancellableCoroutine<Nothing> { }
        } finally {
            onDispose()
        }
    }
}
