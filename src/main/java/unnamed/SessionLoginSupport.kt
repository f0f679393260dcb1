/*
 * Thin adapters over kotlinx.coroutines for callers written in Java style; each one forwards to
 * the library or to CoroutineLauncher2 without adding behavior. The exception is runJob, which
 * builds a new IO scope with no parent on every call, so its job is not cancelled together with
 * any caller's scope, and the returned Job is the only way to cancel it.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// The coroutine helpers in the compiled form SessionLoginTask calls them by (launch with the mask
// of defaulted arguments, a scope over a context, a background job, a flow collection).

/** launch(scope, context, start, block) with [mask] marking the defaulted arguments (1 context, 2 start). */
fun launchJob(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
    CoroutineLauncher2.launch(scope, context, start, block, mask)

/** A scope over [context] (a Job is added when the context has none). */
fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

/** Runs [block] as a job of its own on the IO dispatcher (the re-login of a download task). */
fun runJob(block: suspend CoroutineScope.() -> kotlin.Unit): Job =
    CoroutineScope(Dispatchers.IO).launch(block = block)

/** Collects every value of [flow] into [collector]. */
suspend fun <T> collectFlow(flow: Flow<T>, collector: FlowCollector<T>) {
    // Suspends until the flow completes; an exception from the flow or the collector reaches the
    // caller.
    flow.collect(collector)
}
