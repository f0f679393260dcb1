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
