package unnamed

import kotlin.Unit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Kind selects how payload is read: 0 to 2 wrap another flow, 3 emits an array, 4 emits one value,
 * 5 runs a collector block, anything else combines an array of flows.
 */
class ConfigHolder(val kind: Int, val payload: Any?) : Flow<Any?> {
    constructor(block: suspend FlowCollector3.() -> Unit) : this(5, block)

    override suspend fun collect(upstream: FlowCollector3) {
        when (kind) {
            0 -> {
                val f = payload as ConfigHolder
                f.collect(SuspendInvoker(upstream, 0))
            }
            1 -> {
                val f = payload as kotlinx.coroutines.flow.MutableStateFlow<Any?>
                f.collect(SuspendInvoker(upstream, 1))
            }
            2 -> {
                val rf = payload as ReadOnlyFlow
                rf.collect(SuspendInvoker(upstream, 2))
            }
            3 -> {
                // Elements are emitted in array order, and an empty array emits nothing.
                val src = payload as Array<*>
                for (v in src) {
                    upstream.emit(v)
                }
            }
            4 -> {
                upstream.emit(payload)
            }
            5 -> {
                // The block runs against kotlinx's safe collector (the flow { } builder), which
                // checks the context and is released even when the block throws or is cancelled.
                @Suppress("UNCHECKED_CAST")
                flow(payload as suspend FlowCollector3.() -> Unit).collect(upstream)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val arr = payload as Array<Flow<Any?>>
                val transform = CombineTransform(3, null, 2)
                // kotlinx's combine: the latest value of every flow, in array order, goes through
                // the transform each time one of them emits.
                @Suppress("UNCHECKED_CAST")
                combine(arr.asIterable(), transform as suspend (Array<Any?>) -> Any?).collect(upstream)
            }
        }
    }
}
