/*
 * Feeds the transfer, upload and backup cards of the tasks tab. TransferViewModel re-reads the
 * upload queue and the download table on an IO coroutine whenever the transfer manager reports a
 * change. It posts the waiting uploads to LiveData and the download card to a StateFlow.
 * TaskListObserver writes the upload list into its card, and ViewModelCollectLambda collects one
 * card state per kind and binds it on the main thread. Every binder checks the fragment's binding
 * first, so updates that arrive after the view is gone are dropped.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velveza.aifoto.plus.tasks.freeupspace.data.FreeUpSpaceRepository
import com.velveza.aifoto.plus.tasks.state.BackupCardState
import com.velveza.aifoto.plus.tasks.state.DownloadCardState
import com.velveza.library.asustorfileaccess.database.entity.DownloadTaskEntity
import com.velveza.library.asustorfileaccess.kt.database.FileAccessDatabase
import com.velveza.library.asustorfileaccess.kt.database.entity.TaskEntity
import com.velveza.library.asustorfileaccess.kt.database.entity.UploadTaskEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Told when a transfer starts or changes (kept in TransferManager.listeners by the tasks tab). */
fun interface TransferListener {
    fun onTransferChanged()
}

/** Gives the app's transfer manager, made on first use. */
class TransferManagerHolder {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls to get still build one
     * manager, whose client builder is derived from HttpClientProvider.baseClient.
     */
    private val manager by lazy { TransferManager(ServiceRepository(), HttpClientProvider.baseClient.newBuilder()) }

    fun get(): TransferManager = manager
}

/**
 * The transfers of the tasks tab (TaskListFragment.getTransferModel, ViewModelSupplier2 kind 2):
 * [cardState] is the download card, read from the download table; [tasks] are the upload tasks still
 * waiting, shown on the upload card. Both are read again whenever a transfer changes
 * ([transferCallback] and [transferListener], registered with the transfer manager by
 * startObserving and released by TaskListFragment).
 */
class TransferViewModel(application: Application) : AndroidViewModel(application) {
    val cardState: MutableStateFlow<DownloadCardState> = MutableStateFlow(DownloadCardState())

    @JvmField
    val tasks = MutableLiveData<List<UploadTaskEntity>>()

    @JvmField
    val transferCallback: TaskStatusListener = object : TaskStatusListener {
        override fun onTaskStatusChanged(entity: TaskEntity, statusType: Int) {
            reload()
        }
    }

    @JvmField
    val transferListener: TransferListener = TransferListener { reload() }

    fun startObserving() {
        val manager = TransferManager.holder.get()
        manager.registerCallback(transferCallback)
        // Guarded by the listener list's own lock and checked for presence, so calling
        // startObserving again does not add the same listener twice.
        synchronized(manager.listeners) {
            if (!manager.listeners.contains(transferListener)) {
                manager.listeners.add(transferListener)
            }
        }
        // An initial reload fills both cards at once instead of waiting for the first transfer
        // change.
        reload()
    }

    private fun reload() {
        val context: Context = getApplication<Application>()
        // The database reads block, so they run on Dispatchers.IO inside viewModelScope; clearing
        // the view model cancels a reload that has not yet run.
        viewModelScope.launch(Dispatchers.IO) {
            // The block's result is cast to a nullable upload-task list, and a null result becomes
            // an empty list below, so observers always receive a list.
            @Suppress("UNCHECKED_CAST")
            val waiting = androidx.room.util.performBlocking(FileAccessDatabase.getInstance(context), true, false) { connection ->
                FileAccessAction("wait", 15).invoke(connection)
            } as List<UploadTaskEntity>?
            tasks.postValue(waiting ?: emptyList())
            // A StateFlow value may be set from any thread; collectors receive it on their own
            // context, which is why ViewModelCollectLambda switches to the main thread before
            // binding.
            cardState.value = loadDownloadCard(context)
        }
    }

    /** The download card from table_download: the running or next task and the counts by status. */
    private fun loadDownloadCard(context: Context): DownloadCardState {
        val db = FileAccessDatabase.getInstance(context).openHelper.readableDatabase
        fun count(vararg statuses: String): Long {
            // One placeholder per status keeps the values bound instead of pasted into the SQL;
            // three statuses give IN (?,?,?).
            val marks = statuses.joinToString(",") { "?" }
            db.query("SELECT COUNT(uId) FROM table_download WHERE status IN ($marks)", arrayOf<Any?>(*statuses)).use { cursor ->
                return if (cursor.moveToFirst()) cursor.getLong(0) else 0L
            }
        }
        // Waiting, downloading and paused tasks all count as running, so the running part of the
        // card stays visible even while every task is paused.
        val running = count("wait", "download", "pause")
        val completed = count("success")
        val failed = count("fail")
        var current: DownloadTaskEntity? = null
        var progress = 0
        // ORDER BY status = ? DESC ranks rows whose status is download (the expression gives 1)
        // before waiting rows (0), and then the lowest uId wins. With uId 3 waiting and uId 7
        // downloading, 7 is chosen. Paused tasks never become the current task.
        db.query(
            "SELECT uId, fileName, serverName, fileSize, downloadLength, status FROM table_download WHERE status IN (?, ?) ORDER BY status = ? DESC, uId LIMIT 1",
            arrayOf<Any?>("download", "wait", "download")
        ).use { cursor ->
            if (cursor.moveToFirst()) {
                val task = DownloadTaskEntity()
                task.uId = cursor.getLong(0)
                task.fileName = cursor.getString(1)
                task.serverName = cursor.getString(2)
                task.fileSize = cursor.getString(3)
                task.downloadLength = cursor.getString(4)
                task.status = cursor.getString(5)
                // Sizes are stored as text; a null or non-numeric value parses to 0.
                val size = task.fileSize?.toLongOrNull() ?: 0L
                val done = task.downloadLength?.toLongOrNull() ?: 0L
                // A size of 0 skips the division and leaves progress at 0.
                if (size > 0L) {
                    // Whole percent, rounded down: 512 of 2048 bytes gives 25. The clamp holds a
                    // downloaded length larger than the size at 100.
                    progress = ((done * 100L) / size).toInt().coerceIn(0, 100)
                }
                current = task
            }
        }
        // The controller's running flag is read once per reload, so the button state and the
        // indeterminate bar reflect it only as of this read.
        val controller = DownloadController.instance.get()
        // The indeterminate bar covers a running download with no measured progress yet, for
        // example an unknown size or zero bytes received.
        return DownloadCardState(
            runningLayoutIsVisible = running > 0L,
            statusButtonState = if (controller.isRunning) 1 else 0,
            downloadTaskEntity = current,
            progress = progress,
            downloadingCount = running,
            completedCount = completed,
            failedCount = failed,
            failLayoutIsVisible = failed > 0L,
            showIndeterminateProgress = controller.isRunning && progress == 0,
        )
    }
}

/**
 * Shows the upload tasks still waiting on the upload card (TaskListFragment, kind 0): their count,
 * the first task's file name and server, and the running part only while there are tasks.
 */
class TaskListObserver(private val fragment: TaskListFragment, private val kind: Int) : EventCallback {
    override fun invoke(obj: Any?): Any? {
        // A null binding means the fragment's view is gone; the update is dropped and Unit
        // returned.
        val binding = fragment.binding ?: return kotlin.Unit
        // Upload card fields of the shared card binding: uploading_count = subtitle, file_name =
        // indicatorText, nas_info = progressText, running_group = titleGroup.
        val card = binding.uploadBinding as ListItemBinding
        // A null list shows like an empty one: a count of 0, a blank file name and server, and the
        // running group hidden.
        val list = (obj as List<*>?) ?: emptyList<Any?>()
        card.subtitle.text = list.size.toString()
        // The first element is whichever task the queue read returned first; the cast throws if
        // the list holds anything but upload tasks.
        val first = list.firstOrNull() as UploadTaskEntity?
        card.indicatorText.text = first?.fileName ?: ""
        card.progressText.text = first?.serverName ?: ""
        card.titleGroup.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        return kotlin.Unit
    }
}

/**
 * Keeps a card of the tasks tab in step with its state while the fragment lives (launched by
 * TaskListFragment): kind 0 the backup card, 3 the download card, 2 the free-up-space card.
 */
class ViewModelCollectLambda(
    private val fragment: TaskListFragment,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {

    /**
     * Every kind other than 0 and 3 falls to the free-up-space branch, and kind is fixed per
     * instance, so one instance keeps one card bound.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> fragment.getBackupModel().state.collect { state ->
                withContext(Dispatchers.Main) { bindBackup(state) }
            }
            3 -> fragment.getTransferModel().cardState.collect { state ->
                withContext(Dispatchers.Main) { bindDownload(state) }
            }
            else -> FreeUpSpaceRepository.freeUpSpaceBackupState.collect { state ->
                withContext(Dispatchers.Main) {
                    // Only this one update is skipped when the view is gone; collection continues,
                    // and a later state binds if a binding exists by then.
                    val binding = fragment.binding ?: return@withContext
                    (binding.freeUpSpaceCount as android.widget.TextView).text = state.successFiles.size.toString()
                    (binding.freeUpSpaceProgress as android.widget.ProgressBar).progress = state.prepareProgress
                    (binding.freeUpSpacePercentage as android.widget.TextView).text = "${state.prepareProgress}%"
                }
            }
        }
    }

    private fun bindBackup(state: BackupCardState) {
        // A null binding means the view is gone; the state is skipped, not queued.
        val binding = fragment.binding ?: return
        val card = binding.backupBinding as MonitorBackupBinding
        card.backupMessage.text = state.backupMessage
        card.backupTarget.text = state.backupTarget
        card.failureExplanation.text = state.failureExplanation
        card.failedCount.text = state.failCount.toString()
        card.failedGroup.visibility = if (state.failCount > 0L) View.VISIBLE else View.GONE
        card.ruleIconWifi.visibility = if (state.isNeedWifi) View.VISIBLE else View.GONE
        card.ruleIconCharging.visibility = if (state.isNeedCharging) View.VISIBLE else View.GONE
        card.ruleIconSuspend.visibility = if (state.suspendable) View.VISIBLE else View.GONE
        card.settingGroup.visibility = if (state.isBackupTurnOn) View.VISIBLE else View.GONE
        card.backupProgress.visibility = if (state.backupTaskEntity != null) View.VISIBLE else View.GONE
    }

    private fun bindDownload(state: DownloadCardState) {
        val binding = fragment.binding ?: return
        // Download card fields of the shared card binding: completed_count = actionButton,
        // downloading_count = dateText, error_message = descriptionText, failed_count =
        // indicatorText, failed_group = editGroup, file_name = progressText, indeterminate_progress
        // = loadingProgress, nas_info = statusText, progress = progressIndicator, progress_percent =
        // subtitle, running_group = titleGroup.
        val card = binding.downloadBinding as ListItemBinding
        card.actionButton.text = state.completedCount.toString()
        card.dateText.text = state.downloadingCount.toString()
        card.indicatorText.text = state.failedCount.toString()
        card.editGroup.visibility = if (state.failLayoutIsVisible) View.VISIBLE else View.GONE
        card.titleGroup.visibility = if (state.runningLayoutIsVisible) View.VISIBLE else View.GONE
        card.progressText.text = state.downloadTaskEntity?.fileName ?: ""
        card.statusText.text = state.downloadTaskEntity?.serverName ?: ""
        card.progressIndicator.progress = state.progress
        // The percentage text follows the bar: progress 25 shows 25%.
        card.subtitle.text = "${state.progress}%"
        card.loadingProgress.visibility = if (state.showIndeterminateProgress) View.VISIBLE else View.GONE
        card.descriptionText.text = state.errorMessage
        // The message is set even while hidden; showError alone decides whether it appears.
        card.descriptionText.visibility = if (state.showError) View.VISIBLE else View.GONE
    }
}
