/*
 * Exposes a holder's flag as a polling StateFlow and offers a suspending wait for a value that
 * passes a test. Calling awaitMatch with GateReleaseCheck as the predicate suspends until the flag
 * reads false.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

/** A collector of a flow's values (kotlinx's FlowCollector, as the gated collectors name it). */
typealias ValueCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>

/**
 * The paging holder's "inside getItem" flag as a state flow (GatedCollector's gate): true while
 * load states must wait. flagState holds the flag's current value.
 */
val MediaHolder.album: StateFlow<Boolean>
    get() = HolderFlagFlow(this)

/**
 * The flag of [holder] as a state flow: value reads flagState afresh (a StateValue that is replaced,
 * not changed, so it is read again each frame while collected and each change is emitted).
 */
class HolderFlagFlow(private val holder: MediaHolder) : StateFlow<Boolean> {
    // A missing flagState, or one of another type, counts as false.
    override val value: Boolean
        get() = (holder.flagState as? StateValue)?.value ?: false

    override val replayCache: List<Boolean>
        get() = listOf(value)

    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Boolean>): Nothing {
        // The loop polls every 16 ms and emits only changes, so the first value goes out at once
        // and repeated values are skipped. A flip that flips back between two polls is never seen.
        // collect never returns and ends only when cancellation reaches delay.
        var last: Boolean? = null
        while (true) {
            val current = value
            if (current != last) {
                last = current
                collector.emit(current)
            }
            kotlinx.coroutines.delay(16L)
        }
    }
}

/** Suspends until [flow] gives a value that [predicate] accepts, and gives that value. */
suspend fun <T> awaitMatch(flow: Flow<T>, predicate: suspend (T) -> Boolean): T = flow.first(predicate)

/**
 * The gate's release test (GatedCollector): kind 2 accepts a flag that is no longer set.
 */
class GateReleaseCheck(
    private val kind: Int,
    private val completion: kotlin.coroutines.Continuation<*>?
) : suspend (Boolean) -> Boolean {
    override suspend fun invoke(flag: Boolean): Boolean = !flag
}
