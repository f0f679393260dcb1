/*
 * Supplies the names, small interfaces and helper blocks that CoroutineStateMachine's kinds call.
 * Type aliases give app types the names those bodies use, and extension functions and properties
 * rename members. Database work runs as blocking read-only Room queries on the calling thread.
 * Main-thread steps are suspend lambdas that set LiveData or state values. Collectors keep the
 * last values seen in shared refs so that they report only changes, and backup observers are told
 * from a copy of their list.
 */
package unnamed

/** A variable captured and written by a collector lambda (Kotlin's Ref.ObjectRef). */
typealias CapturedRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>

/** The backup coordinator under the name CoroutineStateMachine (kinds 2 and 3) uses for it. */
typealias BackupObservers = BackupTaskCoordinator

/** The listeners of backup tasks. */
fun BackupTaskCoordinator.all(): MutableList<TaskEventListener> = getObservers()

/** The backup task being run; null when none is. */
var BackupTaskCoordinator.activeTask: com.velveza.library.asustorfileaccess.kt.database.entity.BackupTaskEntity?
    get() = currentTask
    set(value) {
        currentTask = value
    }

/** A state change of a backup task, as told to each backup listener (onEvent). */
class BackupTaskEvent(
    @JvmField val status: Int,
    @JvmField val task: com.velveza.library.asustorfileaccess.kt.database.entity.BackupTaskEntity,
)

/** The running backup strategy that CoroutineStateMachine kind 3 stops. */
typealias BackupProcess = RetryableTask<*>

/** The login screen's view model; DialogButtonListener launches CoroutineStateMachine kind 26 with it. */
typealias ServerStatusViewModel = LoginViewModel

/** Runs a database query inside RoomDatabase.runInTransaction (CoroutineStateMachine kinds 4, 5, 14). */
class TransactionCallable(private val kind: Int, private val query: () -> Any?) : java.util.concurrent.Callable<Any?> {
    /**
     * Returns whatever the query returns; under runInTransaction a normal return commits, while a
     * thrown exception ends the transaction without committing and then propagates.
     */
    override fun call(): Any? = query()
}

/** The number of backup tasks with the given status ("success", "fail"): the backup history. */
class HistoryCountQuery(
    private val kind: Int,
    private val context: android.content.Context,
    private val status: String,
) : () -> Any? {
    /**
     * performBlocking runs FileAccessAction on the calling thread as a read-only query outside a
     * transaction and blocks until it returns the count.
     */
    override fun invoke(): Any? =
        androidx.room.util.performBlocking(
            com.velveza.library.asustorfileaccess.kt.database.FileAccessDatabase.getInstance(context).backupDao().database,
            true, false, FileAccessAction(status, 0),
        )
}

/** The number of backup tasks still to run (status pause or wait). */
class PendingTaskCountQuery(private val context: android.content.Context, private val kind: Int) : () -> Any? {
    /**
     * The same read-only blocking query as HistoryCountQuery, with DbQueryTask supplying the query
     * instead of a status filter.
     */
    override fun invoke(): Any? =
        androidx.room.util.performBlocking(
            com.velveza.library.asustorfileaccess.kt.database.FileAccessDatabase.getInstance(context).backupDao().database,
            true, false, DbQueryTask(8),
        )
}

/**
 * The finished backup tasks for the backup record: success, then hidden, then retained, newest
 * first within each.
 */
class BackupTaskListQuery(private val context: android.content.Context, private val kind: Int) : () -> Any? {
    /**
     * Like PendingTaskCountQuery, with DbQueryTask picking the list query; the result comes back
     * untyped.
     */
    override fun invoke(): Any? =
        androidx.room.util.performBlocking(
            com.velveza.library.asustorfileaccess.kt.database.FileAccessDatabase.getInstance(context).backupDao().database,
            true, false, DbQueryTask(7),
        )
}

/*
 * The collectors CoroutineStateMachine builds as StateCollector(kind, target) are the kinds of
 * SuspendDispatchHandler: 0 the albums tab's load results (AlbumListFragment), 5 the camera
 * availability events (CameraAvailabilityMonitor), 10 the free-up-space backup state
 * (FreeUpSpaceViewModel).
 */
typealias StateCollector = SuspendDispatchHandler

/** The albums tab (CoroutineStateMachine kind 1, launched by AlbumListFragment with itself). */
typealias ViewModelScreen = AlbumListFragment

/** The album screen's events: the read-only view of FileCategoryViewModel.events. */
val androidx.lifecycle.ViewModelLazy<*>.events: IdleDispatcher
    get() = (value as FileCategoryViewModel).eventsFlow

/** The free-up-space screen's state holder that SuspendDispatchHandler kind 10 updates. */
typealias FreeUpSpaceFragment = FreeUpSpaceViewModel

/** Clears the passcode prompt after the wrong-code pause (CoroutineStateMachine kind 24). */
fun com.velveza.libraryasustorpasscodelock.ui.LockedEditActivity.resetInput() = resetViews()

/** Something that waits for its job before it goes on (CoroutineStateMachine kind 9). */
interface JobWaiter {
    val job: Any?
}

/** The job waited for: a coroutine job, done once it completed. */
typealias CompletionJob = kotlinx.coroutines.Job

/** Suspends until the job is done (Job.join()). */
suspend fun kotlinx.coroutines.Job.awaitDone() = join()

/** Work run later from a coroutine (CoroutineStateMachine kind 12): execute gives its result. */
interface DeferredOperation {
    suspend fun execute(): Any?
}

/** A pager whose current page CoroutineStateMachine kind 18 moves (the index is its resumeState). */
interface PagerHost {
    fun controller(): IndexController
}

/** Takes the pager's index changes. */
interface IndexController {
    fun post(event: IndexChangeEvent)
}

/** The page to show. */
class IndexChangeEvent(@JvmField val index: Int)

/**
 * A view model that shows one loaded item (CoroutineStateMachine kind 19): [loader] loads it,
 * [item] holds it, null after a failed load.
 */
interface ItemLoaderViewModel {
    val loader: ItemFetcher
    /**
     * As a StateFlow, setting a value equal to the current one emits nothing, so loading the same
     * item again does not notify collectors a second time.
     */
    val item: kotlinx.coroutines.flow.MutableStateFlow<LoadedItem?>
}

/** Loads the item: its value on success, the NAS error otherwise. */
interface ItemFetcher {
    suspend fun load(): ConnectionResult<*>
}

/** The item a loader delivers. */
interface LoadedItem

/** A fragment whose view lifecycle CoroutineStateMachine kind 28 follows (t() is its view's lifecycle owner). */
typealias LifecycleAwareFragment = BaseFragment

/*
 * CoroutineStateMachine kind 26 is the "continue with the current password" button of the
 * password-expiry dialog (DialogButtonListener 2): the NAS request keep_current_pwd
 * (NasAuthRepository.keepCurrentPassword), its result posted on the login view model's errorEvent,
 * which LoginEventHandler kind 2 shows (success: "old password kept"; ApiResult: the login error).
 */

/** The request kind 26 sends (NasAuthRepository, whose account and NAS are the current login's). */
typealias ServerRequest = NasAuthRepository

/** Sends keep_current_pwd; the parsed ConnectionResult. */
suspend fun NasAuthRepository.execute(): Any? = keepCurrentPassword()

/**
 * Kind 26's failure path on the main thread (kind 18): the request threw, so the login view
 * model's errorEvent gets the app's generic failure ApiResult(8888), as other calls report an
 * exception (P2PInfoLoader, SpanSaveCoroutine).
 */
class ErrorStateUpdate(
    private val kind: Int,
    private val target: Any?,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    // Every failure posts the same ApiResult, so observers of errorEvent cannot tell one cause
    // from another.
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? {
        (target as LoginViewModel).errorEvent.value = ApiResult(8888, null)
        // Returns Unit so that the block completes normally.
        return kotlin.Unit
    }
}

/**
 * Two resources released together (CoroutineStateMachine kind 20, which RequestPruner's control
 * events launch): each one independently, a missing first does not keep the second.
 */
interface ReleasablePair {
    val first: Releasable?
    val second: Releasable?
}

/** The lazy list CoroutineStateMachine kind 23 jumps to an item of (Compose's LazyListState). */
typealias ListScrollState = androidx.compose.foundation.lazy.LazyListState

/*
 * CoroutineStateMachine kind 3: a backup process is stopped. The coordinator's transfer engine
 * (its HTTP client) cancels the calls still running, and the backup observers are told on the main
 * thread, as the backup runner's CoroutineTask kinds 1-3 tell them of a start / success / failure.
 */

/** The HTTP client the backup transfers run on. */
class TransferEngine(private val client: okhttp3.OkHttpClient) {
    /** Cancels every call of the client that is queued or running. */
    fun shutdown() = client.dispatcher.cancelAll()
}

/** The coordinator's transfer engine. */
val BackupTaskCoordinator.engine: TransferEngine
    get() = TransferEngine(getApiClient())

/**
 * Tells every backup observer of a backup event on the main thread (the arguments are the lambda's
 * arity, its completion and the kind, as in CoroutineTask): kind 3, the run ended without
 * success (TaskFailureEvent), like CoroutineTask kind 3.
 */
class ObserverNotifyBlock(
    private val arity: Int,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? {
        // toList iterates a copy, so an observer that registers or removes observers inside
        // onEvent does not disturb this loop.
        for (observer in BackupTaskCoordinator.getObservers().toList()) {
            // The kind is checked per observer: with no observers, an unknown kind returns Unit
            // quietly, and with any observers it throws before the first is told.
            when (kind) {
                3 -> observer.onEvent(TaskFailureEvent())
                else -> throw IllegalStateException("Unknown observer event $kind")
            }
        }
        // Reached only after every observer in the copy has been told; an observer that throws
        // keeps the rest from hearing the event.
        return kotlin.Unit
    }
}

/** The backup counts CoroutineStateMachine kind 14 reads: still to run, done, failed. */
class BackupOverview(
    @JvmField val hasPending: Boolean,
    @JvmField val pendingCount: Long,
    @JvmField val successCount: Long,
    @JvmField val failCount: Long,
    @JvmField val hasFailed: Boolean,
)

/**
 * The backup overview (CoroutineStateMachine kind 14 counts the pending, finished and failed
 * backup tasks in the background and publishes them here on the main thread).
 */
class BackupOverviewViewModel(application: android.app.Application) : androidx.lifecycle.AndroidViewModel(application) {
    /**
     * Writing value requires the main thread; an observer that is inactive gets only the latest
     * overview once it becomes active.
     */
    @JvmField
    val overview = androidx.lifecycle.MutableLiveData<BackupOverview>()
}

/** Kind 14's main-thread step: publishes the counts on the view model. */
class BackupStatusUpdate(
    private val viewModel: BackupOverviewViewModel,
    private val hasPending: Boolean,
    private val pendingCount: Long,
    private val successCount: Long,
    private val failCount: Long,
    private val hasFailed: Boolean,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? {
        // A new BackupOverview is built on each step, so observers never see one that is half
        // updated.
        viewModel.overview.value = BackupOverview(hasPending, pendingCount, successCount, failCount, hasFailed)
        return kotlin.Unit
    }
}

/** Work kept to run later (CoroutineStateMachine kind 16 runs it). */
fun interface PendingWork {
    /**
     * A fun interface, so a Kotlin lambda converts to it directly.
     */
    fun run(): Any?
}

/** Runs pending work (the completion argument of the Java-style call is not used). */
object PendingWorkRunner {
    /**
     * Runs the work on the calling thread and returns its result at once.
     */
    @JvmStatic
    fun run(work: PendingWork, completion: kotlin.coroutines.Continuation<*>?): Any? = work.run()
}

/**
 * A wait for a state (CoroutineStateMachine kind 0): the owner's state flow is read until its
 * first state that passes StatePredicate kind 0, then the listener is told.
 */
interface StateWaitTask {
    val owner: StateOwner
    val listener: StateReachedListener
}

/** Something whose state changes are a flow. */
interface StateOwner {
    val state: kotlinx.coroutines.flow.Flow<Any?>
}

/** Told that the awaited state was reached. */
fun interface StateReachedListener {
    fun onStateReached()
}

/**
 * A screen whose store's state is a triple (CoroutineStateMachine kind 13): it is told each time one
 * of the three parts changes, with the new parts (the kind keeps the last parts in three refs).
 */
interface TripleStateHost {
    val store: TripleStateStore

    fun onStateChanged(first: Any?, second: Any?, third: Any?)
}

/** The store kind 13 reads the state flow of. */
interface TripleStateStore {
    /**
     * Each emission must be a Triple, because TripleStateCollector casts it.
     */
    val stateFlow: kotlinx.coroutines.flow.Flow<Triple<*, *, *>>
}

/** Kind 13's collector: compares each triple with the last parts seen and tells the host of a change. */
class TripleStateCollector(
    private val first: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
    private val second: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
    private val third: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
    private val host: TripleStateHost,
    private val kind: Int,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value that is not a Triple makes this cast throw ClassCastException, which ends the
        // collection.
        val state = value as Triple<*, *, *>
        // Kotlin != compares with equals: with refs at (1, null, null), the triple (1, null, null)
        // is ignored, while (1, 2, null) is stored and reported. If the refs start at null, a
        // first triple of three nulls is never reported.
        if (state.first != first.element || state.second != second.element || state.third != third.element) {
            // The refs are updated before the host is told, so if onStateChanged throws, the same
            // triple is not reported again.
            first.element = state.first
            second.element = state.second
            third.element = state.third
            host.onStateChanged(state.first, state.second, state.third)
        }
    }
}

/** Work run in its own coroutine scope (CoroutineStateMachine's last kind): [source] runs it. */
interface ScopedTaskHost {
    val source: Any?
}

/** Runs its work in the given scope, which ends when all the work's children end. */
interface TaskSource {
    suspend fun run(scope: kotlinx.coroutines.CoroutineScope): Any?
}

/** The block coroutineScope runs: the source's work. */
class ScopedWork(
    private val kind: Int,
    private val source: TaskSource,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    /**
     * Hands this block's scope to the source, so anything the source launches there is a child of
     * this block.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = source.run(scope)
}

/*
 * CoroutineStateMachine kind 27 is the session logout that LoginHelper.closeSession also sends:
 * the receiver is the session id, the service the NAS's EZ-Connect API at the login's address,
 * run by ClientTaskHolder kind 25's logout, whose outcome nothing reads (ValueCallback 27/28).
 */

/** The NAS API the logout goes to. */
typealias NasApiService = EzConnectApi

/** The runner of the logout (ClientTaskHolder kind 25, built with the service). */
typealias ApiRequestRunner = ClientTaskHolder

/** Ends the session [session] on the NAS (ClientTaskHolder.logout). */
suspend fun ClientTaskHolder.call(session: String, callback: ValueCallback) = logout(session, callback)

/** The logout's result callback (ValueCallback branch 28: the outcome is not read). */
fun ApiResponseHandler(branch: Int): ValueCallback = ValueCallback(null, branch)

/**
 * CoroutineStateMachine kind 7: the camera status monitor (CameraAvailabilityMonitor launches
 * kind 7 from its constructor with itself) as the host of the camera-availability events that
 * kind 7 collects into SuspendDispatchHandler kind 5.
 */
interface EventCollectingHost

/**
 * The camera-availability events kind 7 collects: the monitor's callback flow (stateDeferred,
 * built from SuspendLambdaDispatch kind 17). Kind 5 turns them into the monitor's status, which
 * it reads as CameraAvailabilityMonitor.events (the more specific receiver, so that name still
 * means the status there).
 */
@Suppress("UNCHECKED_CAST")
val EventCollectingHost.events: kotlinx.coroutines.flow.Flow<Any?>
    get() = (this as CameraAvailabilityMonitor).stateDeferred as kotlinx.coroutines.flow.Flow<Any?>

/*
 * The types CoroutineStateMachine kinds 6, 21, 22 and 28 call (kinds 1, 2, 7, 11, 20, 24 and 26
 * are the ones launched).
 */

/**
 * Kind 6's main-thread step, run 2 s after the application starts; it only returns.
 */
class ApplicationStartBlock(
    @JvmField val application: android.app.Application,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
    }
}

/** Kind 21: runs the action's body. */
suspend fun SuspendAction.perform(): Any? = invokeSuspend(kotlin.Unit)

/** Kind 22's animated value: Compose's float Animatable. */
typealias FloatAnimatable = androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>

/** Something holding the animatable that kind 22 animates back to 0. */
interface AnimatedElement {
    val animatable: Any?
}

/** Kind 22's animation call. */
object AnimationRunner {
    /** Animates [animatable] to [targetValue] with [spec], calling [block] on every frame. */
    suspend fun animate(
        animatable: FloatAnimatable,
        targetValue: Float,
        spec: androidx.compose.animation.core.AnimationSpec<Float>,
        block: (FloatAnimatable) -> kotlin.Unit,
    ) {
        // animateTo suspends until the target is reached or the animation is interrupted; a newer
        // animation on the same Animatable interrupts this one, which then throws
        // CancellationException. block runs after each frame's value update.
        animatable.animateTo(targetValue, spec, block = block)
    }
}

/** Kind 22's animation spec. */
object AnimationSpecFactory {
    /**
     * Kind 1 (the only one used): a spring with the given damping ratio (0.5 is Compose's
     * Spring.DampingRatioMediumBouncy).
     */
    fun create(kind: Int, dampingRatio: Float): androidx.compose.animation.core.AnimationSpec<Float> =
        androidx.compose.animation.core.spring(dampingRatio = dampingRatio)
}

/**
 * Kind 22's per-frame block; it does nothing with the frames.
 */
class AnimationEndListener(@JvmField val kind: Int) : (FloatAnimatable) -> kotlin.Unit {
    override fun invoke(animatable: FloatAnimatable) {
    }
}
