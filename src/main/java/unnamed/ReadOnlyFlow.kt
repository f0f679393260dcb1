/*
 * A Flow whose collect takes one of four paths chosen by kind. Kind 0 first hands the block a
 * SafeCollector over the downstream collector, then collects upstream into that collector. Kind 1
 * gives its collector a fresh boolean flag. Kind 2 ends early by catching its own
 * AbortFlowException, and every other kind collects plainly through a TakeWhileCollector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlin.Unit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector

// kind 0 runs the block on a safe collector before collecting the upstream;
// the other kinds collect the upstream through a collector that wraps the block.
class ReadOnlyFlow(@JvmField val upstream: Flow<Any?>, @JvmField val block: suspend (Any?) -> Any?, @JvmField val kind: Int) : Flow<Any?> {

    /**
     * Putting the block first always gives kind 0.
     */
    constructor(block: suspend (Any?) -> Any?, upstream: Flow<Any?>) : this(upstream, block, 0)
    
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                // The block emits through a SafeCollector tied to the caller's coroutine context.
                val safeCollector = SafeCollector(collector, coroutineContext)
                try {
                    this.block(safeCollector)
                } finally {
                    // This runs even if the block throws, and a throw from the block skips the
                    // upstream collection.
                    safeCollector.releaseIntercepted()
                }
                // The upstream is collected only after the block returns, into the unwrapped
                // collector.
                this.upstream.collect(collector)
            }
            1 -> {
                // A new flag is made for each collect, so repeated collections never share it.
                val flag = Ref.BooleanRef()
                this.upstream.collect(DropWhileCollector(flag, collector, this.block))
            }
            2 -> {
                val whileCollector = TakeWhileCollector(this.block, collector)
                try {
                    this.upstream.collect(whileCollector)
                } catch (e: AbortFlowException) {
                    // Only an abort raised by this collector ends the collection normally
                    if (e.owner !== whileCollector)
                        throw e
                    // Even after an abort of its own, this still throws if the coroutine was
                    // cancelled in the meantime.
                    coroutineContext.ensureActive()
                }
            }
            else -> {
                // The arguments come in the opposite order to kind 2, which picks another
                // constructor, and no abort is caught here.
                this.upstream.collect(TakeWhileCollector(collector, this.block))
            }
        }
    }
}
