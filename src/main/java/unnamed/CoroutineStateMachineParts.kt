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
