package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

/** A collector of a flow's values (kotlinx's FlowCollector, as the gated collectors name it). */
typealias ValueCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>

/**
 * The paging holder's "inside getItem" flag as a state flow (GatedCollector's gate): true while
 * load states must wait. flagState holds the flag's current value.
 */
val MediaHolder.album: StateFlow<Boolean>
    get() = MutableStateFlow((flagState as? StateValue)?.value ?: false)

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
