/*
 * Adapts one upstream value to what the next collector expects, choosing the conversion by
 * stepIndex, then forwards the result to delegate. The steps take the first item of a controller's
 * flow, keep the non-null second of a pair, unwrap a DataStore result, drop nulls, turn pipe
 * records into camera identifiers, or read an enabled flag. Each emit call forwards at most one
 * value, and the delegate sees it only after the conversion succeeds. The companion starts a
 * suspend receiver lambda without a dispatcher.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences as PreferenceSnapshot
import unnamed.ScanPreferences as ScreenParams
import androidx.camera.core.CameraIdentifier

import android.util.Log
import kotlinx.coroutines.flow.first
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import unnamed.AnyPair as ResultPair

/** Maps each incoming value according to [stepIndex] and forwards the result to [delegate]. */
class SuspendInvoker(
    val delegate: FlowCollector3,
    val stepIndex: Int,
) : FlowCollector3 {
    /**
     * The input must match the type that stepIndex expects, or the cast throws ClassCastException.
     * In steps 1 and 3 a null yields no emission, so downstream can see fewer values than upstream
     * sent.
     */
    override suspend fun emit(input: Any?) {
        when (stepIndex) {
            0 -> {
                val controller = input as ActivityController
                // MulticastedPagingData.asPagingData(): PagingData's constructor is internal; the
                // controller's public cachedIn flow gives the same multicast PagingData of parent.
                delegate.emit(controller.repository.first())
            }
            1 -> {
                val pair = input as ResultPair
                pair.second?.let { delegate.emit(it) }
            }
            2 -> {
                val result = input as DataResult<*>
                // A failure rethrows its own cause, so the collecting flow ends with the original
                // exception. The other three non-value states throw IllegalStateException instead
                // of emitting.
                when (result) {
                    is DataStoreFailure -> throw result.cause
                    is ResultHolder -> delegate.emit(result.value)
                    is DataStoreError,
                    is DataStoreEmpty,
                    is DataStoreCorrupt,
                        -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }
            3 -> {
                input?.let { delegate.emit(it) }
            }
            4 -> {
                val pipes = input as List<PipeInfo>
                val result = mutableListOf<CameraIdentifier>()
                // Each pipe is converted on its own, and a failure is logged and skipped. For
                // example, three pipes with one bad id emit a list of two. An empty input still
                // emits an empty list.
                for (item in pipes) {
                    val identifier = try {
                        CameraIdentifierFactory.create(item.pipeId, null, null)
                    } catch (e: Exception) {
                        Log.w("PipePresenceSrc", "Failed to create CameraIdentifier for pipeId: ${item.pipeId}", e)
                        null
                    }
                    identifier?.let { result.add(it) }
                }
                delegate.emit(result)
            }
            else -> {
                val snapshot = input as PreferenceSnapshot
                // A missing key reads as null and emits true.
                delegate.emit((snapshot[ScreenParams.enabledKey] as Boolean? ?: true))
            }
        }
    }

    /**
     * invokeWithReceiver returns either the block's value or the suspension marker; on suspension,
     * completion is resumed later. Until the first suspension it runs on the caller's thread.
     */
    companion object {
        /** Runs [block] on [receiver] with [completion], uninterceptedly (startCoroutineUninterceptedOrReturn). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun invokeWithReceiver(block: Function2<*, *, *>?, receiver: Any?, completion: kotlin.coroutines.Continuation<Any?>): Any? =
            (block as suspend Any?.() -> Any?).startCoroutineUninterceptedOrReturn(receiver, completion)
    }
}
