/*
 * Runs share tasks stored in the file access database one at a time. runWaitingTasks loads the
 * rows with status "wait", registers them in taskMap under buildTaskKey, and hands each one to
 * executeShareTask, which builds a strategy and an HTTP client and then calls processTask.
 * processTask turns the strategy's decision on the processor's result into a new row status,
 * writes it in a transaction, and launches notifier blocks on the main scope only if a row was
 * updated. State lives in the singleton's mutable fields and is shared across calls, and
 * resetState or the last finished task clears it.
 */
package unnamed

import android.content.Context
import com.velveza.library.asustorfileaccess.kt.database.FileAccessDatabase
import com.velveza.library.asustorfileaccess.kt.database.entity.ShareTaskEntity
import com.velveza.library.asustorfileaccess.kt.database.entity.TaskEntity
import com.velveza.library.asustorfileaccess.kt.utilites.define.FileAccessManager
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object ShareTaskRunner : ShareTaskDispatcher {
    var maxRetryCount = 5
    /**
     * Strategy class that runWaitingTasks instantiates for each task; when null, it falls back to
     * AiFotoShareStrategy.
     */
    var workerType: Class<*>? = null
    var job: Job? = null
    var isRunning = false
    /**
     * Holds the tasks still unfinished in the current run, keyed by buildTaskKey; when it becomes
     * empty, executeShareTask checks whether the run is over.
     */
    private val taskMap by lazy { LinkedHashMap<String, ShareTaskEntity>() }
    @get:JvmName("taskListValue")
    private val taskList by lazy { mutableListOf<TaskEventListener>() }
    private val taskContext: CoroutineContext by lazy { SupervisorJob() }
    @get:JvmName("mainScopeValue")
    private val mainScope by lazy { CoroutineScope(Dispatchers.Main) }
    private val serviceScope by lazy { CoroutineScope(Dispatchers.IO) }
    /**
     * Snapshot of the rows loaded by runWaitingTasks; it is emptied by resetState and when no
     * tasks remain.
     */
    var pendingTasks: List<ShareTaskEntity> = emptyList()
    private val loginManager by lazy { NasLoginManager() }

    /**
     * Converts a generic TaskEntity and launches the notifier on the main scope with the given
     * failure code, a null message and flag 0, so callers may be on any thread.
     */
    override fun dispatchTask(taskEntity: TaskEntity, failureCode: Int) {
        val shareTask = toShareTask(taskEntity)
        getMainScope().launch(block = ShareTaskNotifier(shareTask, failureCode, null, null, 0) as suspend CoroutineScope.() -> kotlin.Unit)
    }

    suspend fun processTask(
        processor: ShareTaskProcessor,
        context: Context?,
        strategy: StrategyBase,
        task: ShareTaskEntity
    ) {
        // Announces the task on the main scope before processing starts; the launch does not wait
        // for the notifier to finish.
        getMainScope().launch(block = ShareTaskNotifier2(task, null, 0) as suspend CoroutineScope.() -> kotlin.Unit)
        val result = processor.process(context, strategy, task)
        val task1 = toShareTask(result.taskEntity)
        // Defaults to code 9200 and its FileAccessManager message. Only ServiceError and
        // NetworkError results override them, and if their message is null, it is looked up from
        // the code.
        var errorCode = 9200
        var errorMessage = FileAccessManager.ErrorCode.getErrorMessage(9200)
        if (result is ServiceError) {
            errorCode = result.errorCode
            errorMessage = result.errorMessage ?: QrScannerUi.getErrorMessage(errorCode)
        } else if (result is NetworkError) {
            errorCode = result.errorCode
            errorMessage = result.errorMessage ?: ErrorMessages.getErrorMessage(context, errorCode)
        }

        // 根據錯誤碼判斷接下來的行為
        when (strategy.processResult(result)) {
            // Completion: marks the row "success" and stamps the access time as milliseconds in
            // string form.
            0 -> { // 完成
                task1.status = "success"
                task1.accessTime = System.currentTimeMillis().toString()
                // Without a Context nothing is written, updated stays 0, and no notifier is
                // launched.
                val updated = if (context != null) {
                    FileAccessDatabase
                        .getInstance(context)
                        .runInTransaction<Int> { FileAccessDatabase.getInstance(context).shareTaskDao().update(task1) }
                } else {
                    0
                }
                // Notifies only when the DAO reports at least one changed row.
                if (updated > 0) {
                    getMainScope().launch(block = ShareTaskNotifier2(task1, null, 1) as suspend CoroutineScope.() -> kotlin.Unit)
                }
                return
            }
            1 -> { // 失敗
                task1.status = "fail"
                task1.errorCode = errorCode.toString()
                task1.accessTime = System.currentTimeMillis().toString()
                val updated = if (context != null) {
                    FileAccessDatabase
                        .getInstance(context)
                        .runInTransaction<Int> { FileAccessDatabase.getInstance(context).shareTaskDao().update(task1) }
                } else {
                    0
                }
                if (updated > 0) {
                    getMainScope().launch(block = ShareTaskNotifier(task1, errorCode, errorMessage, null, 0) as suspend CoroutineScope.() -> kotlin.Unit)
                }
                return
            }
            // Puts the task back to "wait" and calls resetState, which sets isRunning to false, so
            // runWaitingTasks stops before the next task. Any processResult value other than 0 to
            // 3 changes no row and sends nothing.
            2 -> { // 暫停所有任務
                task1.status = "wait"
                task1.errorCode = errorCode.toString()
                val updated = if (context != null) {
                    FileAccessDatabase
                        .getInstance(context)
                        .runInTransaction<Int> { FileAccessDatabase.getInstance(context).shareTaskDao().update(task1) }
                } else {
                    0
                }
                if (updated > 0) {
                    getMainScope().launch(block = ShareTaskNotifier(task1, errorCode, errorMessage, null, 1) as suspend CoroutineScope.() -> kotlin.Unit)
                }
                resetState()
            }
            // Re-login: logs out of this host and account (a null becomes ""), marks the row
            // "wait", sends flag 2, waits retryDelayTime, and processes the original task again.
            // It repeats until processResult gives another value.
            3 -> { // 重新登入
                loginManager.logout(task1.hostId ?: "", task1.account ?: "")
                task1.status = "wait"
                task1.errorCode = errorCode.toString()

                val updated = if (context != null) {
                    FileAccessDatabase
                        .getInstance(context)
                        .runInTransaction<Int> { FileAccessDatabase.getInstance(context).shareTaskDao().update(task1) }
                } else {
                    0
                }
                if (updated > 0) {
                    getMainScope().launch(block = ShareTaskNotifier(task1, errorCode, errorMessage, null, 2) as suspend CoroutineScope.() -> kotlin.Unit)
                }
                val retryTime = strategy.retryDelayTime()
                // delay suspends, so cancelling the calling job ends the retry cycle here.
                delay(retryTime)
                processTask(processor, context, strategy, task)
            }
        }
    }

    /**
     * Joins uid, host id, account and file size with no separator; for example, uid 12, host "h",
     * account "a" and size 300 give "12ha300".
     */
    fun buildTaskKey(task: ShareTaskEntity): String {
        return task.takeUid().toString() +
                task.takeHostId() +
                task.takeAccount() +
                task.takeFileSize()
    }

    /**
     * Returns the live map under a read-only type, so later changes show through it.
     */
    fun getTaskMap(): Map<String, ShareTaskEntity> {
        return taskMap
    }

    @JvmStatic
    fun getTaskList(): MutableList<TaskEventListener> {
        return taskList
    }

    @JvmStatic
    fun getMainScope(): CoroutineScope {
        return mainScope
    }

    /**
     * Cancels taskContext, printing rather than throwing any error, clears the run state, and then
     * launches TaskStateLambdaDispatcher on the IO scope.
     */
    fun resetState() {
        try {
            taskContext.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        taskMap.clear()
        pendingTasks = emptyList()
        isRunning = false
        serviceScope.launch(block = TaskStateLambdaDispatcher())
    }

    /**
     * Sends the waiting share tasks one after the other with the share strategy (workerType, else
     * the photo share).
     */
    suspend fun runWaitingTasks(context: Context) {
        val tasks = FileAccessDatabase.getInstance(context).shareTaskDao().getTasksByStatus("wait")
        // With no waiting rows, it returns without touching isRunning or taskMap.
        if (tasks.isEmpty()) return
        isRunning = true
        pendingTasks = tasks
        // All keys are registered before the first task runs, so taskMap becomes empty only after
        // the last task in the list has finished.
        for (task in tasks) {
            taskMap[buildTaskKey(task)] = task
        }
        val strategyClass = workerType ?: com.velveza.aifoto.plus.utilities.access.AiFotoShareStrategy::class.java
        for (task in tasks) {
            // Checked before each task, so a resetState during one task skips the rest.
            if (!isRunning) break
            executeShareTask(context, task, strategyClass)
        }
    }

    /** Logs out of every NAS the share runner logged in to. */
    suspend fun closeLogins() {
        loginManager.logoutAll()
    }

    fun startTasks(context: Context) {
        // A call while the monitor job is active is ignored; once that job completes or is
        // cancelled, a new one can start.
        if (job?.isActive == true) return
        job = serviceScope.launch(block = TaskMonitorDispatcher(context))
    }

    suspend fun executeShareTask(
        context: Context?,
        task: ShareTaskEntity,
        taskClass: Class<*>
    ) {
        // Clears any error code left from an earlier attempt before processing.
        task.errorCode = null
        // The strategy class must have a no-argument constructor and be a StrategyBase, or this
        // throws.
        val strategy = taskClass.getDeclaredConstructor().newInstance() as StrategyBase
        // A fresh client builder with 60 second timeouts and its own TLS setup for every task
        val trustManager = SslTrustManager()
        val sslSocketFactory = SslUtils.createSocketFactory(trustManager)
        val clientBuilder = HttpClientProvider.client.newBuilder()
        val timeout = 60L
        clientBuilder.connectTimeout(timeout, TimeUnit.SECONDS)
        clientBuilder.readTimeout(timeout)
        clientBuilder.writeTimeout(timeout)
        clientBuilder.sslSocketFactory(sslSocketFactory, trustManager)
        clientBuilder.hostnameVerifier(NasHostnameVerifier())
        clientBuilder.addInterceptor(HttpClientProvider.interceptor)
        val shareTaskProcessor = ShareTaskProcessor(loginManager, clientBuilder)
        // Lets the processor report a task back through dispatchTask.
        shareTaskProcessor.taskDispatcher = this
        processTask(shareTaskProcessor, context, strategy, task)
        // Removes the task under the key built from the original entity, which matches the key
        // runWaitingTasks stored.
        taskMap.remove(buildTaskKey(task))
            // Once the map is empty, it counts rows still "wait" or "running". A count of zero, or
            // no Context, clears the state, logs out of every NAS and launches the all-finished
            // block on the main scope.
            if (taskMap.isEmpty()) {
                val remaining = if (context != null) {
                    FileAccessDatabase.getInstance(context).runInTransaction<Long> {
                        FileAccessDatabase.getInstance(context).shareTaskDao().countByStatuses(listOf("wait", "running"))
                    }
                } else {
                    0L
                }
                if (remaining == 0L) {
                    taskMap.clear()
                    pendingTasks = emptyList()
                    isRunning = false
                    loginManager.logoutAll()
                    mainScope.launch(block = ShareTaskAllFinishedDispatcher())
                }
            }
    }

    /**
     * Builds a new ShareTaskEntity by copying the TaskEntity's values in the constructor's order.
     */
    fun toShareTask(task: TaskEntity): ShareTaskEntity {
        return ShareTaskEntity(
            task.takeUid(),
            task.takeServerName(),
            task.takeHostId(),
            task.takeAccount(),
            task.takePath(),
            task.takeTargetPath(),
            task.takeFileName(),
            task.takeFileType(),
            task.takeFileInfo(),
            task.takeFileSize(),
            task.takeFileModifyTime(),
            task.takeTotalTransferred(),
            task.takeErrorCode(),
            task.takeStatus(),
            task.takeCloudType(),
            task.takeAccessTime(),
            task.takeOverwrite(),
            task.takeMediaTableAddTime()
        )
    }
}
