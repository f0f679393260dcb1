package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.internal.AbortFlowException

// kind 0 runs the block on a safe collector before collecting the upstream;
// the other kinds collect the upstream through a collector that wraps the block.
class ReadOnlyFlow(@JvmField val upstream: rm1, @JvmField val block: suspend (Any?) -> Any?, @JvmField val kind: Int) : rm1 {

    /**
     * Argument order differs from the primary constructor, and this one always selects kind 0.
     */
    constructor(block: suspend (Any?) -> Any?, upstream: rm1) : this(upstream, block, 0)
    
    override suspend fun a(collector: tm1) {
        when (kind) {
            0 -> {
                val safeCollector = mh4(collector, coroutineContext)
                try {
                    this.block(safeCollector)
                } finally {
                    // Released in finally so that a failing block still releases it. The exception
                    // then propagates and the upstream is never collected.
                    safeCollector.releaseIntercepted()
                }
                this.upstream.a(collector)
            }
            1 -> {
                val flag = j94()
                // A fresh flag per collection keeps its state separate between collectors.
                this.upstream.a(ChainedFlow(flag, collector, this.block))
            }
            2 -> {
                val whileCollector = TakeWhileCollector(this.block, collector)
                try {
                    this.upstream.a(whileCollector)
                } catch (e: AbortFlowException) {
                    // Only an abort raised by this collector ends the collection normally
                    if (e.owner !== whileCollector)
                        throw e
                    x17.d(coroutineContext)
                }
            }
            else -> {
                this.upstream.a(TakeWhileCollector(collector, this.block))
            }
        }
    }
}
