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
    override fun call(): Any? = query()
}

/** The number of backup tasks with the given status ("success", "fail"): the backup history. */
class HistoryCountQuery(
    private val kind: Int,
    private val context: android.content.Context,
    private val status: String,
) : () -> Any? {
    override fun invoke(): Any? =
        androidx.room.util.performBlocking(
            com.velveza.library.asustorfileaccess.kt.database.FileAccessDatabase.getInstance(context).backupDao().database,
            true, false, FileAccessAction(status, 0),
        )
}

/** The number of backup tasks still to run (status pause or wait). */
class PendingTaskCountQuery(private val context: android.content.Context, private val kind: Int) : () -> Any? {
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
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? {
        (target as LoginViewModel).errorEvent.value = ApiResult(8888, null)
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
