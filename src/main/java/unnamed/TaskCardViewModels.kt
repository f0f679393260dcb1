/*
 * Backs the upload and backup cards and the backup settings screen with view models that hold
 * their state in StateFlows. UploadCardViewModel registers its callback with the upload queue,
 * then loads a waiting task and the counts on an IO coroutine. BackupViewModel is itself a backup
 * observer: startObserving and every event launch BackupCardUpdateJob on an IO coroutine with a
 * status and a task. For the settings screen it keeps the stored settings beside a separate
 * editable draft and records whether an apply is running.
 */
package unnamed

import android.app.Application
import android.content.Context
import com.velveza.aifoto.plus.backup.data.BackupData
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.velveza.aifoto.plus.tasks.state.BackupCardState
import com.velveza.aifoto.plus.tasks.state.UploadCardState
import com.velveza.library.asustorfileaccess.kt.database.FileAccessDatabase
import com.velveza.library.asustorfileaccess.kt.database.entity.BackupTaskEntity
import com.velveza.library.asustorfileaccess.kt.database.entity.UploadTaskEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** TaskEventHandler (type 2) names the upload card's model CardViewModel. */
typealias CardViewModel = UploadCardViewModel

/**
 * The upload card of the tasks tab (TaskListFragment, ViewModelSupplier2 kind 0). [cardState] is
 * the card; [monitorCallback] (TaskEventHandler type 2) follows the upload queue and updates it.
 * startObserving registers the callback, TaskListFragment unregisters it via UploadMonitor.
 */
class UploadCardViewModel(application: Application) : AndroidViewModel(application) {
    val cardState: MutableStateFlow<UploadCardState> = MutableStateFlow(UploadCardState())

    /** The same card state under the name SuspendTaskLambda2 (kind 28, the counts) uses. */
    val uploadCardState: MutableStateFlow<UploadCardState>
        get() = cardState

    @JvmField
    val monitorCallback: TaskEventListener = TaskEventHandler(2, this)

    fun startObserving() {
        // Registered before the first read, so upload events that happen during the initial load
        // are still delivered.
        UploadMonitor.register(monitorCallback)
        viewModelScope.launch(Dispatchers.IO) {
            // The card shows the oldest waiting upload task, as TaskEventHandler does after a task ends.
            val application = getApplication<Application>()
            val entity = FileAccessDatabase.getInstance(application)
                .runInTransaction(CallableAdapter(23, LoopTaskArgs(application, 3))) as UploadTaskEntity?
            if (entity != null) {
                // Copies the current state, so fields written by other updates are kept.
                cardState.value = cardState.value.copy(uploadTaskEntity = entity)
            }
            // Waiting / successful / failed counts.
            SuspendTaskLambda2(28, this@UploadCardViewModel, null).invoke(this)
        }
    }
}

/**
 * The counts under SuspendTaskLambda2's names: showUnbackup = the running layout (tasks waiting),
 * waitCount/successCount/failCount = uploading/completed/failed counts, showFailed = the fail layout.
 */
fun UploadCardState.copy(
    showUnbackup: Boolean = runningLayoutIsVisible,
    waitCount: Long = uploadingCount,
    successCount: Long = completedCount,
    failCount: Long = failedCount,
    showFailed: Boolean = failLayoutIsVisible,
): UploadCardState = copy(
    runningLayoutIsVisible = showUnbackup,
    uploadingCount = waitCount,
    completedCount = successCount,
    failedCount = failCount,
    failLayoutIsVisible = showFailed,
)

/** The upload queue's listener registry (UploadTaskManager's observers), as the tasks tab calls it. */
object UploadMonitor {
    // Static on the JVM, so Java callers use UploadMonitor.register directly; both calls pass the
    // listener object unchanged to UploadTaskManager.
    @JvmStatic
    fun register(listener: TaskEventListener) = UploadTaskManager.addObserver(listener)

    @JvmStatic
    fun unregister(listener: TaskEventListener) = UploadTaskManager.removeObserver(listener)
}

/**
 * The backup card of the tasks tab (TaskListFragment.getBackupModel, ViewModelSupplier2 kind 1).
 * [state] is the card; as a BackupTaskCoordinator observer it rebuilds the card with
 * BackupCardUpdateJob on every backup event.
 */
class BackupViewModel(application: Application) : AndroidViewModel(application), TaskEventListener {
    val state: MutableStateFlow<BackupCardState> = MutableStateFlow(BackupCardState())

    /*
     * The backup settings screen (SettingBackupActivity) gets its own instance of this model:
     * [savedSettings] are the stored settings, [draftSettings] the edited copy. SuspendBlock kind 5
     * (applySettings) reads them as current() and previous() and saves previous().
     */
    @JvmField
    var savedSettings: BackupData = AppPreferences.getBackupData(application) ?: BackupData()

    /**
     * The draft gets its own HashSet of backup sources, so adding or removing a source in the
     * draft leaves the saved set as it was; the other fields come across through copy.
     */
    @JvmField
    var draftSettings: BackupData = savedSettings.copy(backupSource = HashSet(savedSettings.backupSource))

    /** The edited copy (draftSettings, never replaced) under the name the settings switches and rule buttons write to. */
    @JvmField
    val settings: BackupData = draftSettings

    /** True while the settings are being applied. */
    @JvmField
    var busy: Boolean = false

    fun getContext(): Context = getApplication()

    fun getSavedSettings(): BackupData = savedSettings

    fun getDraftSettings(): BackupData = draftSettings

    /**
     * Compares with equals, not identity, because the draft is always a separate object from the
     * saved settings.
     */
    fun hasPendingChanges(): Boolean = draftSettings != savedSettings

    fun owner(): Context = getApplication()

    fun current(): BackupData = savedSettings

    fun previous(): BackupData = draftSettings

    /**
     * markBusy and markIdle only flip busy; callers pair them around applying the settings.
     */
    fun markBusy() {
        busy = true
    }

    fun markIdle() {
        busy = false
    }

    fun application(): Application = getApplication()

    fun startObserving() {
        // The observer is added first; then a status 2 update with the current task, or an empty
        // BackupTaskEntity when none runs, fills the card before any event arrives.
        BackupTaskCoordinator.addObserver(this)
        update(2, 0, null, BackupTaskCoordinator.currentTask ?: BackupTaskEntity())
    }

    /** Runs BackupCardUpdateJob (the counts are read from the database) off the main thread. */
    fun update(status: Int, imageTotalSize: Int, currentTaskName: String?, item: BackupTaskEntity) {
        // One coroutine per call on Dispatchers.IO in viewModelScope, so jobs still pending end
        // when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            BackupCardUpdateJob(this@BackupViewModel, status, imageTotalSize, currentTaskName, item).execute()
        }
    }

    /**
     * Progress is the only event sent with status 1. Its requestId goes into the imageTotalSize
     * slot, and a task that is not a BackupTaskEntity makes the cast throw.
     */
    override fun onProgress(task: Any?, requestId: Int) {
        val entity = task as BackupTaskEntity
        update(1, requestId, entity.fileName, entity)
    }

    /**
     * Success and every other end event send status 2 with a total of 0 and the task's file name.
     */
    override fun onTaskSuccess(task: Any?) {
        val entity = task as BackupTaskEntity
        update(2, 0, entity.fileName, entity)
    }

    override fun onTaskFailed(task: Any?, errorCode: Int, errorMessage: String?) {
        val entity = task as BackupTaskEntity
        update(2, 0, entity.fileName, entity)
    }

    override fun onTaskWaiting(task: Any?, errorCode: Int, errorMessage: String?) {
        val entity = task as BackupTaskEntity
        update(2, 0, entity.fileName, entity)
    }

    override fun onVerifyRequired(task: Any?, errorCode: Int, errorMessage: String?) {
        val entity = task as BackupTaskEntity
        update(2, 0, entity.fileName, entity)
    }

    override fun onTaskRemoved(task: Any?, errorCode: Int, errorMessage: String?) {
        val entity = task as BackupTaskEntity
        update(2, 0, entity.fileName, entity)
    }
}
