package unnamed

import kotlin.Unit

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Kind selects how payload is read: 0 to 2 wrap another flow, 3 emits an array, 4 emits one value,
 * 5 runs a collector block, anything else combines an array of flows.
 */
class ConfigHolder(val kind: Int, val payload: Any?) : ResultFlow {
    constructor(block: suspend FlowCollector3.() -> Unit) : this(5, block)

    override suspend fun run(upstream: FlowCollector3) {
        when (kind) {
            0 -> {
                val f = payload as ConfigHolder
                f.run(SuspendInvoker(upstream, 0))
            }
            1 -> {
                val f = payload as MutableStateHolder
                f.run(SuspendInvoker(upstream, 1))
            }
            2 -> {
                val rf = payload as ReadOnlyFlow
                rf.run(SuspendInvoker(upstream, 2))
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
                // The block runs against a scope wrapper, and the finally releases it even when
                // the block throws or is cancelled.
                val sc = ProducerScopeImpl(upstream, coroutineContext)
                try {
                    (payload as suspend FlowCollector3.() -> Unit).invoke(sc)
                } finally {
                    sc.releaseIntercepted()
                }
            }
            else -> {
                val arr = payload as Array<ResultFlow>
                val arrayFactory = FlowArrayFactory(3, arr)
                val transform = CombineTransform(3, null, 2)
                val block = CombineBlock(arr, arrayFactory, transform, upstream, null)
                // Runs the combine block in a scope coroutine bound to the caller's continuation
                suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                    val scopeCoroutine = FlowScopeCoroutine(continuation.context, continuation, 0)
                    // If the scope coroutine finishes without suspending, Unit is returned at
                    // once; otherwise the caller stays suspended until the scope completes.
                    val result = UndispatchedStart.startOrReturn(scopeCoroutine, true, scopeCoroutine, block)
                    if (result === COROUTINE_SUSPENDED) result else Unit
                }
            }
        }
    }
}
