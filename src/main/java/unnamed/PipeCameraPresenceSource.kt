/*
 * Feeds camera ids to a CameraX presence source from two places: a flow collected while
 * monitoring, and a one-off suspend query run by fetchData. Both paths turn each id into a
 * CameraIdentifier and report the list through updateData, or a failure through updateError.
 * startMonitoring and stopMonitoring share isMonitoring and job, and all work runs in the given
 * scope.
 */
package unnamed

import androidx.camera.core.CameraIdentifier
import androidx.camera.core.impl.AbstractCameraPresenceSource
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/*
 * Camera-pipe's camera presence source ("PipePresenceSrc"; CameraX's Camera2PresenceSource is the
 * served camera2 counterpart): while monitoring, every camera id set the pipe's flow emits becomes
 * the source's data; the first set triggers a fresh query instead. SuspendLambdaTask kind 11 is
 * the flow's collector; SuspendLambdaTask.kt imports this class as PipelineHolder (another class
 * under that name is the QR scanner's view model) and PresenceFetch as ProbeLambda.
 */
class PipeCameraPresenceSource(
    private val scope: CoroutineScope,
    private val cameraIds: Flow<List<String>>,
    private val queryCameraIds: suspend () -> List<String>,
) : AbstractCameraPresenceSource() {
    @JvmField
    val isMonitoring = AtomicBoolean(false)

    private var job: Job? = null

    override fun startMonitoring() {
        // compareAndSet lets only the first start after a stop launch a collector; further starts
        // return at once.
        if (!isMonitoring.compareAndSet(false, true)) return
        // A fresh flag set to true for each start is handed to the collector together with this
        // source.
        val firstSet = FlagHolder()
        firstSet.flag = true
        // The collector is cast to a suspend function and called once per emitted id list until
        // the job is canceled.
        @Suppress("UNCHECKED_CAST")
        val collector = SuspendLambdaTask(this, firstSet, null, 11) as suspend (Any?) -> Any?
        job = scope.launch { cameraIds.collect { ids -> collector(ids) } }
    }

    override fun stopMonitoring() {
        // cancel does not wait for the collector to stop, so with the flag already cleared a new
        // start can launch its collector before the old one ends.
        isMonitoring.set(false)
        job?.cancel()
        job = null
    }

    /** The current camera ids, queried afresh; they also become the source's data. */
    override fun fetchData(): ListenableFuture<List<CameraIdentifier>> =
        CallbackToFutureAdapter.getFuture { completer ->
            scope.launch {
                try {
                    // A failure in the query and a failure in updateData are caught alike: either
                    // becomes the source's error and fails the future.
                    val identifiers = queryCameraIds().map { CameraIdentifier.create(it) }
                    updateData(identifiers)
                    completer.set(identifiers)
                } catch (e: Throwable) {
                    updateError(e)
                    completer.setException(e)
                }
            }
            "PipeCameraPresenceSource.fetchData"
        }

    /** A new camera id set (or the failure of the flow) becomes the source's state. */
    fun update(ids: List<String>, error: Throwable?) {
        // An error wins over ids, which are then ignored.
        if (error != null) {
            updateError(error)
        } else {
            updateData(ids.map { CameraIdentifier.create(it) })
        }
    }
}

/** The fresh query of the first camera set (kind 7): the source's fetchData. */
class PresenceFetch(
    @JvmField val kind: Int,
    @JvmField val source: PipeCameraPresenceSource,
) : () -> ListenableFuture<*> {
    override fun invoke(): ListenableFuture<*> = source.fetchData()
}

/** Starts a query that yields a future. */
object DeferredQueries {
    @JvmStatic
    fun query(fetch: () -> ListenableFuture<*>): ListenableFuture<*> = fetch()
}

/** The value of a log call that the code does not use. */
object LogResults {
    @JvmStatic
    fun consume(value: Int) {
        // The log call has already written its line; its return value is not needed.
    }
}

/** Waits for a future in the continuation-passing form (ResultUtils.await): its value, or COROUTINE_SUSPENDED (BufferUtils2's awaitFuture). */
object FutureAwait {
    @JvmStatic
    fun await(future: ListenableFuture<*>, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { awaitFuture(future) }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
