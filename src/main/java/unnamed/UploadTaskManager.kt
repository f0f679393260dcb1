/*
 * Drains the database's waiting upload tasks and relays each task's progress to registered
 * listeners. startUploading launches a single loop in uploadScope. That loop loads the waiting
 * tasks, records them all in taskMap, and hands them one at a time to startUpload. startUpload
 * builds an HTTP client, runs executeUpload, then drops the task from taskMap. Once taskMap is
 * empty and the database reports no waiting tasks, it resets the shared state and reports that
 * everything is complete. executeUpload turns the strategy's verdict into a database status and a
 * listener event. Every listener call is posted to mainScope. taskMap, queuedTasks and isUploading
 * are shared by the loop, startUpload and clearUploadState.
 */
package unnamed

import kotlin.Unit
import androidx.room.util.performBlocking
import com.velveza.aifoto.plus.utilities.access.AiFotoUploadStrategy
import android.content.Context
import com.velveza.library.asustorfileaccess.kt.database.FileAccessDatabase
import com.velveza.library.asustorfileaccess.kt.database.entity.TaskEntity
import com.velveza.library.asustorfileaccess.kt.database.entity.UploadTaskEntity
import com.velveza.library.asustorfileaccess.kt.utilites.define.FileAccessManager
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLSocketFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object UploadTaskManager : TaskStatusListener {
    /**
     * Listener list; addObserver skips duplicates, and every event iterates it inside a mainScope
     * coroutine.
     */
    @JvmStatic
    val observers = mutableListOf<TaskEventListener>()
    /**
     * Keyed by buildTaskKey; an empty map tells startUpload the current batch has no task left in
     * memory.
     */
    val taskMap = mutableMapOf<String, TaskEntity>()
    /**
     * Snapshot of the current batch, set when the loop starts and emptied when the batch ends or
     * is paused.
     */
    var queuedTasks: List<UploadTaskEntity> = emptyList()
    var isUploading = false
    /** The same flag under the name the tasks tab's card reads. */
    val uploading: Boolean
        get() = isUploading
    /**
     * startUploading checks this job so only one upload loop is active at a time.
     */
    var uploadJob: Job? = null
    /**
     * A SupervisorJob lets one failing child leave the others running; clearUploadState cancels
     * its children but keeps the job itself usable for later launches.
     */
    private val uploadSupervisor by lazy { SupervisorJob() }
    private val uploadScope by lazy { CoroutineScope(Dispatchers.Default + uploadSupervisor) }
    @JvmStatic
    val mainScope by lazy { CoroutineScope(Dispatchers.Main + SupervisorJob()) }
    /**
     * Must name a class with a no-argument constructor whose instance is a StrategyBase, since
     * startUpload creates it by reflection; null falls back to AiFotoUploadStrategy.
     */
    var workerClass: Class<*>? = null
    private val repository by lazy { ServiceRepository() }

    /**
     * 增加觀察者 (添加事件監聽器)。
     * @param observer 要添加的傳輸事件監聽器。
     */
    fun addObserver(observer: TaskEventListener) {
        if (!observers.contains(observer)) {
            observers.add(observer)
        }
    }

    /**
     * 移除觀察者 (移除事件監聽器)。
     * @param observer 要移除的傳輸事件監聽器。
     */
    @JvmStatic
    fun removeObserver(observer: TaskEventListener) {
        observers.remove(observer)
    }

    /**
     * 觸發任務變化事件。
     * @param entity 影響的 TaskEntity
     * @param statusType 事件類型
     */
    override fun onTaskStatusChanged(entity: TaskEntity, statusType: Int) {
        // The conversion runs on the caller's thread; only the listener calls move to the main
        // scope. Status types outside the listed constants launch a coroutine that does nothing.
        val uploadEntity: UploadTaskEntity = entity.toUploadEntity()
        mainScope.launch {
            when (statusType) {
                UploadStatus.UPLOAD_PROGRESS -> {
                    observers.forEach { it.onTransferProgress(uploadEntity) }
                }

                UploadStatus.UPLOAD_PREPARATION -> {
                    observers.forEach { it.onTransferPreparation(uploadEntity) }
                }

                UploadStatus.UPLOAD_FAILED -> {
                    observers.forEach {
                        it.onTransferFailed(
                            uploadEntity,
                            uploadEntity.errorCode?.toIntOrNull() ?: -1,
                            "Transfer failed with error code: ${uploadEntity.errorCode}"
                        )
                    }
                }

                UploadStatus.UPLOAD_RETRY -> {
                    observers.forEach { it.onTaskRetrying(uploadEntity) }
                }

                UploadStatus.UPLOAD_CANCELED -> {
                    observers.forEach { it.onTransferCancelled(uploadEntity) }
                }

                UploadStatus.UPLOAD_COMPLETED -> {
                    observers.forEach { it.onTransferFinished(uploadEntity) }
                }

                UploadStatus.UPLOAD_STORAGE_IS_FULL -> {
                    observers.forEach { it.onStorageIsFull(uploadEntity) }
                }
            }
        }
    }

    /**
     * 啟動上傳任務。
     * @param context Context，用於資料庫操作
     */
    suspend fun startUpload(
        context: Context?,
        entity: UploadTaskEntity,
        intent: Class<*>
    ) {
        // Cleared so a code left by an earlier failed attempt does not carry into this run.
        entity.errorCode = null
        val workerFactory = intent.getDeclaredConstructor()
            .newInstance() as StrategyBase
        val trustManager = NasTrustManager(0)
        val sslSocketFactory: SSLSocketFactory = SslHelper.createSocketFactory(trustManager)
        // Each upload gets its own builder derived from the base client, but it reuses the shared
        // connection pool set below.
        val clientBuilder = HttpClientProvider.baseClient.newBuilder()
        clientBuilder.connectTimeout(60, TimeUnit.SECONDS)
        clientBuilder.readTimeout(60)
        clientBuilder.writeTimeout(60)
        clientBuilder.sslSocketFactory(sslSocketFactory, trustManager)
        clientBuilder.hostnameVerifier(HostnameCheck(4))
        clientBuilder.connectionPool(HttpClientProvider.connectionPool)
        val manager = TransferManager(repository, clientBuilder)
        manager.transferObserver = this
        manager.executeUpload(context, workerFactory, entity)
        // Removed whatever the outcome of executeUpload, so taskMap shrinks by one entry per
        // finished call.
        taskMap.remove(entity.buildTaskKey())
        if (taskMap.isNotEmpty()) return
        // A null context counts as zero pending tasks, so completion proceeds without asking the
        // database.
        val pendingCount = if (context == null) {
            0L
        } else {
            FileAccessDatabase.getInstance(context)
                .runInTransaction(Callable { context.getPendingUploadCount() })
        }
        // Tasks still waiting in the database, such as ones set back to "wait" during the batch,
        // keep the state as it is.
        if (pendingCount != 0L) return
        // State is reset and the repository released before the completion event is posted.
        taskMap.clear()
        queuedTasks = emptyList()
        isUploading = false
        repository.release()
        mainScope.launch {
            observers.forEach { it.onTransferAllCompleted() }
        }
    }

    /**
     * 將 TaskEntity 轉換為 UploadTaskEntity。
     */
    fun TaskEntity.toUploadEntity(): UploadTaskEntity {
        // Field-by-field copy into a new UploadTaskEntity; the argument order must follow that
        // constructor's parameter order.
        val taskEntity = this
        return UploadTaskEntity(
            taskEntity.takeUid(),
            taskEntity.takeServerName(),
            taskEntity.takeHostId(),
            taskEntity.takeAccount(),
            taskEntity.takePath(),
            taskEntity.takeTargetPath(),
            taskEntity.takeFileName(),
            taskEntity.takeFileType(),
            taskEntity.takeFileInfo(),
            taskEntity.takeFileSize(),
            taskEntity.takeFileModifyTime(),
            taskEntity.takeTotalTransferred(),
            taskEntity.takeErrorCode(),
            taskEntity.takeStatus(),
            taskEntity.takeCloudType(),
            taskEntity.takeAccessTime(),
            taskEntity.takeOverwrite(),
            taskEntity.takeMediaTableAddTime()
        )
    }

    /**
     * 產生任務在 taskMap 中的鍵值。
     */
    fun UploadTaskEntity.buildTaskKey(): String =
        "${takeUid()}${takeHostId()}${takeAccount()}${takeFileSize()}"

    /**
     * 啟動上傳任務執行緒
     */
    fun startUploading(
        context: Context
    ) {
        // A call made while the loop runs returns at once and does not re-read the database.
        if (uploadJob?.isActive == true) return
        uploadJob = uploadScope.launch {
            processUploadQueue(context)
        }
    }

    /**
     * Works through the waiting upload tasks with the upload strategy (workerClass, else the
     * photo upload): each is queued in taskMap, then sent; startUpload cleans up after the last.
     */
    private suspend fun processUploadQueue(context: Context) {
        val worker = workerClass ?: AiFotoUploadStrategy::class.java
        val tasks = context.getWaitingUploadTasks()
        // An empty queue returns without touching isUploading or taskMap.
        if (tasks.isEmpty()) return
        isUploading = true
        queuedTasks = tasks
        // Every key is stored before the first upload, so startUpload's emptiness check only
        // passes after the last task of the batch.
        for (task in tasks) {
            taskMap[task.buildTaskKey()] = task
        }
        for (task in tasks) {
            // clearUploadState stops the queue between two tasks.
            if (!isUploading) break
            // Runs strictly in order; the next task starts only after startUpload, including any
            // retries, returns.
            startUpload(context, task, worker)
        }
    }

    /** The upload tasks waiting to be sent, oldest first. */
    @Suppress("UNCHECKED_CAST")
    private fun Context.getWaitingUploadTasks(): List<UploadTaskEntity> =
        performBlocking(FileAccessDatabase.getInstance(this), true, false) { connection ->
            FileAccessAction("wait", 15).invoke(connection)
        } as List<UploadTaskEntity>

    /** Number of upload tasks still waiting. */
    private fun Context.getPendingUploadCount(): Long =
        (performBlocking(FileAccessDatabase.getInstance(this), true, false) { connection ->
            FileAccessAction("wait", 16).invoke(connection)
        } as Number).toLong()

    /** Removes the upload task; the number of rows removed. */
    private fun Context.deleteUploadTask(task: UploadTaskEntity): Int =
        performBlocking(FileAccessDatabase.getInstance(this), false, true) { connection ->
            EntityStatementAdapter(14).handle(connection, task)
        }


    /**
     * 執行上傳任務
     * @param context Context
     * @param task SingleUploadWorker
     * @param taskEntity UploadTaskEntity
     */
    suspend fun TransferManager.executeUpload(
        context: Context?,
        task: StrategyBase,
        taskEntity: UploadTaskEntity
    ) {
        // Notify upper layer that preparation has started
        mainScope.launch {
            // Launched, not awaited, so the preparation event may reach listeners after the
            // transfer has already begun.
            observers.forEach { observer ->
                observer.onTransferPreparation(taskEntity)
            }
        }
        val result: TaskResult = this.transfer(context, task, taskEntity)
        val resultEntity = result.task.toUploadEntity()
        // Kept only when the result is neither a ServiceError nor a NetworkError.
        var errorCode = 9200
        var errorMessage = FileAccessManager.ErrorCode.getErrorMessage(errorCode)

        when (result) {
            is ServiceError -> {
                errorCode = result.code
                // Without a message from the server, the text is looked up from the code.
                errorMessage = result.message ?: QrScannerUi.getErrorMessage(errorCode)
            }
            is NetworkError -> {
                errorCode = result.code
                errorMessage = result.message ?: ErrorMessages.getErrorMessage(context, errorCode)
            }
            else -> Unit
        }

        // Codes other than 0 to 4 leave both the database and the listeners untouched.
        when (task.processResult(result)) {
            // Upload succeeded
            0 -> {
                resultEntity.status = "success"
                resultEntity.accessTime = System.currentTimeMillis().toString()

                // With no context nothing is written, the count stays 0, and no listener hears of
                // the success.
                val updateCount = if (context == null) {
                    0
                } else {
                    val updateAction = UpdateTaskAction(context, resultEntity)
                    FileAccessDatabase.getInstance(context).runInTransaction(Callable(updateAction))
                }
                // Listeners are told only when at least one row was actually updated.
                if (updateCount > 0) {
                    // Notify upper layer that the upload task has completed
                    mainScope.launch {
                        observers.forEach { observer ->
                            observer.onTransferFinished(resultEntity)
                        }
                    }
                }
            }
            // Upload failed
            1 -> {
                resultEntity.status = "fail"
                resultEntity.errorCode = errorCode.toString()
                resultEntity.accessTime = System.currentTimeMillis().toString()

                val updateCount = if (context == null) {
                    0
                } else {
                    val updateAction = UpdateTaskAction(context, resultEntity)
                    FileAccessDatabase.getInstance(context).runInTransaction(Callable(updateAction))
                }
                if (updateCount > 0) {
                    // Notify upper layer that the upload task has failed
                    mainScope.launch {
                        observers.forEach { observer ->
                            observer.onTransferFailed(resultEntity, errorCode, errorMessage)
                        }
                    }
                }
            }
            // Task goes back to waiting and uploading stops
            2 -> {
                resultEntity.status = "wait"
                resultEntity.errorCode = errorCode.toString()

                val updateCount = if (context == null) {
                    0
                } else {
                    val updateAction = UpdateTaskAction(context, resultEntity)
                    FileAccessDatabase.getInstance(context).runInTransaction(Callable(updateAction))
                }
                if (updateCount > 0) {
                    // 通知上層任務狀態已變更為等待中
                    mainScope.launch {
                        observers.forEach { observer ->
                            observer.onTaskPending(resultEntity, errorCode, errorMessage)
                        }
                    }
                }
                // When run from the upload loop, this cancels that loop's own job, and isUploading
                // becomes false. The loop therefore stops before the next task, and the job's next
                // suspension throws CancellationException.
                clearUploadState()
            }
            // Log in again, then retry after a delay
            3 -> {
                // The repository logs in again before the task is written back as waiting.
                repository.authenticate(resultEntity.hostId, resultEntity.account)
                resultEntity.status = "wait"
                resultEntity.errorCode = errorCode.toString()

                val updateCount = if (context == null) {
                    0
                } else {
                    val updateAction = UpdateTaskAction(context, resultEntity)
                    FileAccessDatabase.getInstance(context).runInTransaction(Callable(updateAction))
                }
                if (updateCount > 0) {
                    // Notify upper layer that retry information has been updated
                    mainScope.launch {
                        observers.forEach { observer ->
                            observer.onTaskRetrying(resultEntity)
                        }
                    }
                }
                // Retries recursively with the original taskEntity until processResult returns
                // another code; each retry adds a call level and another delay.
                delay(task.retryDelayTime())
                executeUpload(context, task, taskEntity)
            }
            // Storage is full: the task is removed
            4 -> {
                // Removing the row also keeps the task out of the pending count that startUpload
                // checks afterwards.
                deleteTask(context, resultEntity)
                mainScope.launch {
                    // Notify that storage is full
                    observers.forEach { observer ->
                        observer.onStorageIsFull(resultEntity)
                    }
                }
            }
        }
    }

    /**
     * 從資料庫刪除任務
     * @param context Context
     * @param task UploadTaskEntity
     */
    fun deleteTask(context: Context?, task: UploadTaskEntity) {
        // Without a context nothing is deleted, and no error is raised.
        if (context != null) {
            FileAccessDatabase.getInstance(context)
                .runInTransaction(Callable { context.deleteUploadTask(task) })
        }
    }

    /**
     * 清除上傳任務狀態
     */
    fun clearUploadState() {
        try {
            // Cancels the upload loop started by startUploading; exceptions are printed and the
            // reset below still runs.
            uploadSupervisor.cancelChildren()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Emptied so a later startUploading begins from the database's current waiting tasks, not
        // from this batch.
        taskMap.clear()
        queuedTasks = emptyList()
        isUploading = false
        // The pause notice is sent from the main scope, like the other events.
        mainScope.launch {
            // 通知上層上傳已暫停
            observers.forEach { it.onTransferPaused() }
        }
    }
}
