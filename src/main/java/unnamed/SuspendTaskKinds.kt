/*
 * Gathers the targets and small blocks the task kinds act on: interfaces declaring just the
 * members a block calls, suspend-lambda classes whose invoke does one job, and helpers for
 * interactions, session checks and camera future batches. A session check runs ApiCall.call, and
 * its outcome is handed to ResultTask or FailureTask, which write it into
 * BackupStatusModel.records for observers. A camera batch takes each BatchSource's future through
 * PipeLog.wrap, combines the futures with BatchRequest, and awaits them with BatchRunner.run. The
 * blocks do no locking of their own, so any locking or threading comes from how the interfaces are
 * implemented and where the blocks are launched.
 */
package unnamed

import android.app.Application
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import org.json.JSONObject
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.impl.utils.futures.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/*
 * The targets and helper blocks of SuspendTask's kinds (one file per lambda group, as the other
 * *Parts files). Kinds that nothing launches (2, 3, 5, 9, 14, 16) get interfaces
 * with exactly the members their bodies use.
 */

/**
 * Runs a suspend block with no argument (SuspendTask kind 10): the block's invoke with a null
 * first argument on the caller's continuation.
 */
suspend fun SuspendBlock.run(): Any? =
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { cont -> invoke(null, cont) }

/** SuspendTask kind 2: told the new position of a status row. */
interface StatusReceiver {
    /**
     * The position is a plain Int with no bounds checked here, so the implementer decides what an
     * out-of-range row means.
     */
    fun update(position: Int)
}

/**
 * SuspendTask kind 3: a collector of a shared update stream. Collecting a shared flow never
 * completes, so [collectUpdates] returns only by cancellation.
 */
interface UpdateCollector {
    val updates: SharedFlow<Any?>

    /**
     * Called once per value in emission order, with collection suspended while it runs; an
     * exception thrown here ends collectUpdates with that exception.
     */
    suspend fun onUpdate(value: Any?)

    companion object {
        // The Nothing return type means code after a call is unreachable, so the function leaves
        // only by throwing, and cancellation arrives as a CancellationException.
        suspend fun collectUpdates(collector: UpdateCollector): Nothing =
            collector.updates.collect { collector.onUpdate(it) }
    }
}

/**
 * The blocks SuspendTask runs in a child scope. Kind 13 is the follow-up of an interrupted NAS
 * session (ConnectionLostState resets the session and detaches the status listener before
 * SuspendTask kind 4 runs it): monitoring starts again with the stored login, which initialises
 * the session holder and installs the status listener again.
 */
class ScopedTask(
    private val kind: Int,
    private val owner: Any?,
    private val completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> kotlin.Unit {
    /**
     * The same call is made whatever kind is. The cast fails with an exception when owner is null
     * or any other type, before startMonitoring runs.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (owner as ConnectionLostState).startMonitoring()
    }
}

/** SuspendTask kind 5: a view controller whose UI is refreshed on the main thread. */
interface UiController {
    /**
     * The interface does not switch threads, so refreshUi runs on whatever dispatcher launched
     * UiUpdateTask.
     */
    fun refreshUi()
}

/** The main-thread block of SuspendTask kind 5. */
class UiUpdateTask(
    private val controller: UiController,
    private val completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> kotlin.Unit {
    /**
     * Runs refreshUi synchronously and completes at once, and an exception from it fails the
     * launching coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        controller.refreshUi()
    }
}

/** SuspendTask kind 8: something whose work is tracked to its end (PostLayoutRunnable kind 10 runs it blocking). */
interface Tracker {
    /**
     * The caller suspends until track returns, and the interface fixes no thread or timeout for
     * it.
     */
    suspend fun track()
}

/**
 * SuspendTask kind 9: Compose's interaction tracking of a node. [store] is the node's interaction
 * source, [events] the bit mask of the active interactions that ConnectionTask kind 2 keeps
 * (1 focused, 2 hovered, 4 pressed).
 */
interface InteractionHolder {
    /**
     * This is the source whose interactions flow the buffer extension below exposes to the
     * collector.
     */
    val store: MutableInteractionSource
    /**
     * Held in Compose state, so a write is seen by snapshot readers and recomposes them. With the
     * bits listed above, focused plus pressed is 1 | 4 = 5, and pressed alone is 4.
     */
    val events: MutableState<Int>
}

/** The interactions of a source, under the name SuspendTask kind 9 reads them by. */
val MutableInteractionSource.buffer: Flow<androidx.compose.foundation.interaction.Interaction>
    get() = interactions

/** The active interactions ConnectionTask kind 2 adds to and removes from. */
typealias ConnectionFlow = ArrayList<Any?>

/** Collects an interaction flow into a collector (SuspendTask kind 9). */
object InteractionFlows {
    // The unchecked cast only changes the static type. Elements reach the collector unchanged, so
    // a collector that expects one element type fails at its own cast when another arrives.
    @Suppress("UNCHECKED_CAST")
    suspend fun collect(flow: Flow<*>, collector: FlowCollector<Any?>) {
        (flow as Flow<Any?>).collect(collector)
    }
}

/**
 * SuspendTask kind 13's call: the check of the current NAS session that precedes a folder
 * listing of the upload-source picker (kind 15: portal login.cgi act=revive with the stored sid).
 * A success is a [ConnectionResultSuccess], a refused or failed call an [ApiResult].
 */
class ApiCall(private val kind: Int) {
    /**
     * The result comes from three steps: the stored login, a revive request to that login's
     * address, then the shared session lock's executeRequest, which turns the response into a
     * success or an ApiResult.
     */
    suspend fun call(): ConnectionResult<*> {
        // Without a stored login no request is sent, and the fixed failure is returned at once.
        val login = AppConfig.loginInfo
            ?: return ApiResult(8888, "no login")
        // A new service is built on every call from the login's ipUrl, so a changed address is
        // used on the next check.
        val service = ServiceFactory.create(login.ipUrl, ApiCoroutines::class.java, ServiceFactory.defaultClient())
        // The cast to retrofit2.Response throws ClassCastException before executeRequest runs if
        // the service gives another type.
        val response = service.call("revive", login.sid) as retrofit2.Response<*>
        // The first lambda builds an ApiResult from a JSON object, falling back to code 8888 and
        // an empty message for missing keys, so {"error_code":5} gives ApiResult(5, ""). The
        // second lambda passes the JSON object through unchanged.
        return AppConfig.sessionLock.executeRequest(
            response,
            { json: JSONObject -> ApiResult(json.optInt("error_code", 8888), json.optString("error_msg", "")) },
            { json: JSONObject -> json },
        ) as ConnectionResult<*>
    }
}

/**
 * The main-thread report of SuspendTask kind 13 to the picker's model: kind 0 a successful
 * check, kind 1 a call that threw (reported as the app's connection failure code 8888).
 */
class ResultTask(
    private val model: BackupStatusModel,
    private val completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {
    /**
     * Writing value directly needs the main thread, because LiveData.setValue throws elsewhere.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Only kind 0 counts as success, so any other kind, 2 for instance, posts the failure.
        model.records.value = if (kind == 0) ConnectionResultSuccess(kotlin.Unit) else ApiResult(8888, null)
    }
}

/** The main-thread report of a refused check (SuspendTask kind 13): the failure itself. */
class FailureTask(
    private val model: BackupStatusModel,
    private val result: ApiResult,
    private val completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {
    /**
     * The ApiResult is posted as received, so observers see the check's own code and message; like
     * ResultTask, this must run on the main thread.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        model.records.value = result
    }
}

/**
 * The upload-source folder picker's view model (ViewModelHost). [records] carries the outcome of
 * the session check that precedes each listing: SuspendTask kind 13 posts it on the main thread,
 * Callback2 kind 1 starts the paged folder listing on a success and shows the error otherwise.
 */
class BackupStatusModel(application: Application) : AndroidViewModel(application) {
    @JvmField
    val records: MutableLiveData<ConnectionResult<*>> = MutableLiveData()
}

/**
 * SuspendTask kind 14: closing a camera (camera-pipe's use-case camera): its resources (the
 * close flag and executor of the camera's repository) and its surface manager.
 */
interface CameraCloseTarget {
    val resources: CameraResources
    /**
     * It is a Lazy, so reading value creates the manager on first access. Its type is unknown
     * here, so users must cast it.
     */
    val surfaceManager: kotlin.Lazy<*>
}

interface CameraResources {
    /**
     * tryClose lets a single caller through, and that caller can then go on to close the executor.
     */
    val closeFlag: CloseFlag

    /**
     * The executor is handed out as a Closeable, so shutting it down is a close() call.
     */
    fun executor(): java.io.Closeable
}

/** Closed once: only the first [tryClose] wins. */
interface CloseFlag {
    /**
     * A true result means this caller owns the one-time cleanup, and false means it belongs to
     * another caller.
     */
    fun tryClose(): Boolean
}

/**
 * The use-case surface manager's state (camera-pipe UseCaseSurfaceManager): guarded by [lock];
 * [stopDeferred] is set once stopping starts, completed when every surface is released.
 */
interface SurfaceManager {
    val lock: Any
    /**
     * It is null until stopping starts. Once set, awaiting it suspends until complete(Unit) is
     * called on it.
     */
    var stopDeferred: CompletableSignal?
    val setupJob: Job?
    val surfaceSource: SurfaceSource
    /**
     * The type is Any?, so the interface fixes neither the collection type nor how "none" is
     * shown.
     */
    var activeSurfaces: Any?

    fun checkStopped()
}

interface SurfaceSource {
    fun stop()
}

/** A one-shot signal completed when stopping has finished (a CompletableDeferred of Unit). */
typealias CompletableSignal = kotlinx.coroutines.CompletableDeferred<kotlin.Unit>

/**
 * A function named like the type alias, so call sites read as a constructor call; each call
 * returns a fresh, incomplete deferred.
 */
fun CompletableSignal(): CompletableSignal = kotlinx.coroutines.CompletableDeferred()

/** The log checks of camera-pipe ("CXCP"): Android's log level check, under the name the bodies call. */
object PipeLog {
    // The arguments are swapped here: callers pass (level, tag), while android.util.Log.isLoggable
    // takes (tag, level).
    fun isLoggable(level: Int, tag: String): Boolean = android.util.Log.isLoggable(tag, level)

    /**
     * A future of a batch whose cancellation does not reach the source it was made from
     * (SuspendTask kind 15 wraps each source's future so).
     */
    @Suppress("UNCHECKED_CAST")
    fun wrap(value: Any?): ListenableFuture<Any?> =
        Futures.nonCancellationPropagating(value as ListenableFuture<Any?>)
}

/** SuspendTask kind 15: one part of a batch, giving its future. */
interface BatchSource {
    /**
     * The value is untyped. PipeLog.wrap casts it to ListenableFuture, so anything else fails
     * there with ClassCastException.
     */
    fun value(): Any?
}

/**
 * The combined future of a batch (CameraX's ListFuture): with [allMustSucceed] false, a failed
 * part gives null in its place instead of failing the batch (Futures.successfulAsList).
 */
@Suppress("UNCHECKED_CAST")
fun BatchRequest(futures: ArrayList<Any?>, allMustSucceed: Boolean, executor: Executor): ListenableFuture<List<Any?>> =
    if (allMustSucceed) {
        // allAsList fails the whole batch as soon as any part fails, and cancelling the batch
        // cancels the parts.
        Futures.allAsList(futures as Collection<ListenableFuture<Any?>>)
    } else {
        // successfulAsList waits for every part and puts null where a part failed or was
        // cancelled, so with three parts where the second fails it gives [a, null, c].
        Futures.successfulAsList(futures as Collection<ListenableFuture<Any?>>)
    }

/** The executor the batch's parts are combined on: the calling thread. */
object ContextProvider {
    /**
     * A direct executor runs each listener right away on the thread that completes the future, so
     * listeners must be short and must not block.
     */
    fun get(): Executor = CameraXExecutors.directExecutor()
}

/** Waits for a batch without blocking a thread; a cancelled wait cancels the batch. */
object BatchRunner {
    /**
     * Suspends until request completes and returns its list. If the coroutine is cancelled first,
     * the listener's later resume is ignored by the already cancelled continuation.
     */
    suspend fun run(request: ListenableFuture<List<Any?>>): List<Any?> =
        suspendCancellableCoroutine { cont ->
            request.addListener({
                try {
                    cont.resume(request.get())
                } catch (e: ExecutionException) {
                    // The part's own failure reaches the caller unwrapped from ExecutionException.
                    // A missing cause falls back to the wrapper itself.
                    cont.resumeWithException(e.cause ?: e)
                } catch (e: CancellationException) {
                    // A cancelled batch cancels the waiting coroutine with that exception instead
                    // of resuming it.
                    cont.cancel(e)
                }
            }, CameraXExecutors.directExecutor())
            // cancel(false) stops the batch without interrupting running work. With allAsList this
            // also cancels the parts, while parts wrapped by PipeLog.wrap keep their sources
            // running.
            cont.invokeOnCancellation { request.cancel(false) }
        }
}

/** SuspendTask kind 16: a shared resource released a second after its last user left. */
interface Synchronizer {
    val lock: Any
    /**
     * The flag is writable, so whoever releases the resource can mark it. Once it is true, later
     * users can see the release has happened.
     */
    var released: Boolean
    val refCount: Int
    /**
     * Nullable and writable, so one delayed job can be stored, replaced or cleared. The interface
     * itself neither starts nor cancels it.
     */
    var pendingJob: Job?
    val onRelease: Any?
}

/** What a [Synchronizer] runs once it is released. */
typealias ReleaseAction = Runnable
