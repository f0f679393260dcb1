/*
 * Runs one backup task at a time on a background coroutine scope and reports how it ends to
 * registered listeners. startStrategy cancels whatever the scope is running, takes the next
 * waiting task from the database, gets a login for its host, and passes control to runTaskRequest.
 * runTaskRequest sends the strategy's request and turns the response, or any exception thrown on
 * the way, into a TaskResult. handleResult asks the strategy how to go on, saves the task's new
 * state in a transaction and notifies listeners on the main thread; one of its outcomes calls
 * startStrategy again. currentTask ties the running task to progress callbacks arriving through
 * onProgress.
 */
package unnamed

import android.content.Context
import com.velveza.connection.kt.VelvezaConnectionException
import com.velveza.library.asustorfileaccess.kt.database.FileAccessDatabase
import com.velveza.library.asustorfileaccess.kt.database.entity.BackupTaskEntity
import com.velveza.library.asustorfileaccess.kt.utilites.define.FileAccessManager
import com.velveza.library.asustorfileaccess.login.LoginInformation
import java.io.FileNotFoundException
import java.net.SocketException
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.internal.http2.StreamResetException
import okhttp3.OkHttpClient

object BackupTaskCoordinator : ProgressListener {

    /**
     * Parent of every coroutine launched on scope, so cancelChildren in startStrategy stops task
     * runs and pending progress notifications alike.
     */
    private val job = Job()

    private val scope = CoroutineScope(job + Dispatchers.IO)
    /**
     * Plain mutable list with no locking; it is read from IO coroutines and iterated on the main
     * thread.
     */
    private val observerList by lazy { mutableListOf<TaskEventListener>() }
    /**
     * One client, created on first use and shared by every service ServiceFactory builds here.
     */
    private val httpClient by lazy { OkHttpClient() }
    /** The task coroutine of the last started strategy (activeJob; the Java callers read activeStrategy). */
    @JvmField
    var activeStrategy: Job? = null
    /**
     * Set by startStrategy as soon as a task is picked, before login, and not cleared when the run
     * ends; onProgress reports against it.
     */
    var currentTask: BackupTaskEntity? = null
    private val accountRepository by lazy { NasLoginManager() }

    /** The coordinator itself, as the Java callers read it. */
    @JvmField
    val instance: BackupTaskCoordinator = this

    /**
     * Returns the list itself, so callers' changes affect which listeners are notified.
     */
    @JvmStatic
    fun getObservers() = observerList

    fun getApiClient(): OkHttpClient = httpClient

    @JvmStatic
    fun addObserver(observer: TaskEventListener) {
        // The contains check keeps each listener registered at most once, so it is notified only
        // once per event.
        if (!getObservers().contains(observer)) {
            getObservers().add(observer)
        }
    }

    @JvmStatic
    fun removeObserver(observer: TaskEventListener) {
        if (getObservers().contains(observer)) {
            getObservers().remove(observer)
        }
    }

    suspend fun runTaskRequest(
        context: Context,
        information: LoginInformation,
        task: BackupTaskEntity,
        strategy: BackupStrategyBase
    ) {
        try {
            val serverInfo = information.information
            // The service is built against the task's server address with the shared client, so
            // requests reuse its connection pool.
            val service = ServiceFactory.create(
                serverInfo.getIpUrl(), strategy.defineService(), getApiClient()
            )
            // If the strategy returns something other than a Retrofit response, the cast throws
            // and the generic catch below reports it as 9200.
            val response = strategy.getResponse(context, information, service, task) as retrofit2.Response<*>
            val result = ResponseHandler.handle(response) { it }

            // A result that is neither ConnectionResultSuccess nor ApiResult leads to no
            // handleResult call, so the task row stays as it was.
            when (result) {
                is ConnectionResultSuccess -> {
                    handleResult(context, Success(task), task, strategy)
                }

                is ApiResult -> {
                    handleResult(
                        context,
                        ServiceError(task, result.code, result.message),
                        task,
                        strategy
                    )
                }
            }
        } catch (e1: VelvezaConnectionException) {
            handleResult(
                context,
                ServiceError(task, e1.errorCode, e1.message),
                task,
                strategy
            )
        } catch (e2: FileNotFoundException) {
            // Each known exception type maps to a fixed code; here the message comes from the
            // code, while the socket and stream-reset cases below keep the exception's own
            // message.
            val errorCode = 9004
            handleResult(
                context,
                ServiceError(task, errorCode, QrScannerUi.getErrorMessage(errorCode)),
                task,
                strategy
            )
        } catch (e3: SocketException) {
            handleResult(
                context,
                ServiceError(task, 9016, e3.message),
                task,
                strategy
            )
        } catch (e4: StreamResetException) {
            handleResult(
                context,
                ServiceError(task, 9017, e4.message),
                task,
                strategy
            )
        } catch (ce: CancellationException) {
            // Cancellation, for example from startStrategy cancelling the scope's children, ends
            // the run without updating the task or notifying anyone.
            ce.printStackTrace()
        } catch (e: Exception) {
            handleResult(
                context,
                ServiceError(
                    task,
                    9200,
                    e.message ?: FileAccessManager.ErrorCode.getErrorMessage(9200)
                ),
                task,
                strategy
            )
        }
    }

    suspend fun handleResult(
        context: Context?, result: TaskResult, task: BackupTaskEntity, strategy: BackupStrategyBase
    ) {
        // Defaults used when the result carries no error, such as a Success the strategy still
        // routes to outcome 1 through 4.
        var errorCode = 9200
        var errorMessage = FileAccessManager.ErrorCode.getErrorMessage(9200)

        if (result is ServiceError) {
            errorCode = result.code
            // A null message falls back to a lookup by code; for example ServiceError(task, 9016,
            // null) gets QrScannerUi.getErrorMessage(9016).
            errorMessage = result.message ?: QrScannerUi.getErrorMessage(errorCode)
        } else if (result is NetworkError) {
            errorCode = result.code
            errorMessage = result.message ?: ErrorMessages.getErrorMessage(context, errorCode)
        }

        // Only the strategy's answer picks the branch; the result's own type only supplies the
        // error code and message.
        val resultType = strategy.processResult(result)

        var countCode = 0
        // The strategy decides how the task continues: 0 success, 1 failed,
        // 2 wait and restart, 3 wait and re-login, 4 remove.
        when (resultType) {
            0 -> {
                task.status = "success"
                task.accessTime = System.currentTimeMillis().toString()
                // The update returns the number of rows changed; with no context it counts as 0,
                // and then listeners are not notified.
                countCode = context?.let {
                    FileAccessDatabase.getInstance(it).runInTransaction(Callable {
                        FileAccessDatabase.getInstance(it).backupTaskDao().update(task)
                    })
                } ?: 0

                if (countCode > 0) {
                    if (getObservers().isNotEmpty()) {
                        withContext(Dispatchers.Main) {
                            getObservers().forEach { listener -> listener.onTaskSuccess(task) }
                        }
                    }
                }
            }

            1 -> {
                task.status = "fail"
                task.errorCode = errorCode.toString()
                task.accessTime = System.currentTimeMillis().toString()
                countCode = context?.let {
                    FileAccessDatabase.getInstance(it).runInTransaction(Callable {
                        FileAccessDatabase.getInstance(it).backupTaskDao().update(task)
                    })
                } ?: 0

                if (countCode > 0) {
                    if (getObservers().isNotEmpty()) {
                        withContext(Dispatchers.Main) {
                            getObservers().forEach { listener ->
                                listener.onTaskFailed(task, errorCode, errorMessage)
                            }
                        }
                    }
                }
            }

            2 -> {
                // Unlike outcome 1, accessTime is left unchanged here.
                task.status = "wait"
                task.errorCode = errorCode.toString()
                countCode = context?.let {
                    FileAccessDatabase.getInstance(it).runInTransaction(Callable {
                        FileAccessDatabase.getInstance(it).backupTaskDao().update(task)
                    })
                } ?: 0

                // The restart depends on the row being updated; with a null context or no matching
                // row the task is not run again.
                if (countCode > 0) {
                    if (getObservers().isNotEmpty()) {
                        withContext(Dispatchers.Main) {
                            getObservers().forEach { listener ->
                                listener.onTaskWaiting(task, errorCode, errorMessage)
                            }
                        }
                    }

                    // startStrategy cancels every child of job, including the coroutine that is
                    // running this call, before launching the next run.
                    startStrategy(strategy)
                }
            }

            3 -> {
                task.status = "wait"
                task.errorCode = errorCode.toString()
                countCode = context?.let {
                    FileAccessDatabase.getInstance(it).runInTransaction(Callable {
                        FileAccessDatabase.getInstance(it).backupTaskDao().update(task)
                    })
                } ?: 0

                if (countCode > 0) {
                    // The stored login for this host and account is dropped, so the next
                    // queryUserInformation for the task logs in again.
                    accountRepository.logout(task.hostId ?: "", task.account ?: "")
                    if (getObservers().isNotEmpty()) {
                        withContext(Dispatchers.Main) {
                            getObservers().forEach { listener ->
                                listener.onVerifyRequired(task, errorCode, errorMessage)
                            }
                        }
                    }
                }

                // Waits here before handleResult returns; nothing in this branch starts the task
                // again.
                delay(strategy.retryDelayTime)
            }

            4 -> {
                // The row is deleted without checking the count, and listeners below are notified
                // even if nothing was deleted or the context is null.
                context?.let {
                    FileAccessDatabase.getInstance(it).runInTransaction(Callable {
                        FileAccessDatabase.getInstance(it).backupTaskDao().delete(task)
                    })
                }

                if (getObservers().isNotEmpty()) {
                    withContext(Dispatchers.Main) {
                        getObservers().forEach { listener ->
                            listener.onTaskRemoved(task, errorCode, errorMessage)
                        }
                    }
                }
            }

            else -> {}
        }
    }

    /** The next backup task waiting to be sent by the automatic backup. */
    private fun queryTasksPullBackupAutomatic(): BackupTaskEntity? =
        FileAccessManager.getContext()?.let { FileAccessDatabase.getInstance(it).backupTaskDao().getNextTask() }

    /** The next waiting task of a backup the user started; they wait in the same table. */
    private fun queryTasksPullBackupManually(): BackupTaskEntity? = queryTasksPullBackupAutomatic()

    /** The next waiting task to run at once; they wait in the same table. */
    private fun queryTaskPullRestoreImmediate(): BackupTaskEntity? = queryTasksPullBackupAutomatic()

    /** The login to the task's NAS (an existing one, or a new login); empty when it fails. */
    private suspend fun queryUserInformation(hostId: String?, account: String?): List<LoginInformation> {
        // Without an application context no login is tried and the caller gets an empty list.
        val context = FileAccessManager.getContext() ?: return emptyList()
        val result = accountRepository.getOrLogin(context, hostId, account, LoginStrategy())
        return if (result is ConnectionResultSuccess) listOf(result.value as LoginInformation) else emptyList()
    }

    @JvmStatic
    fun startStrategy(strategy: BackupStrategyBase) {
        try {
            // Cancels the previous run, and any pending progress launches, so only one task
            // coroutine is active at a time.
            job.cancelChildren()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        activeStrategy = scope.launch {
            // Types 1, 2 and 3 all end in the same getNextTask query; any other type ends the
            // coroutine without picking a task.
            val task = when (strategy.getBackupStrategyType()) {
                1 -> queryTasksPullBackupAutomatic()
                2 -> queryTasksPullBackupManually()
                3 -> queryTaskPullRestoreImmediate()
                else -> null
            } ?: return@launch
            currentTask = task

            // If login fails, the run stops here with currentTask already pointing at the task and
            // its row unchanged.
            val information = queryUserInformation(task.hostId, task.account).firstOrNull()
                ?: return@launch
            runTaskRequest(
                context = FileAccessManager.getContext(),
                information = information,
                task = task,
                strategy = strategy
            )
        }
    }

    /**
     * Only requestId and the current task reach listeners; transferred and total are not
     * forwarded.
     */
    override fun onProgress(requestId: Int, transferred: Long, total: Long) {
        scope.launch {
            // Skips the hop to the main thread when no one is listening.
            if (getObservers().isEmpty()) return@launch

            // Progress that arrives before any task has been picked is dropped, because
            // currentTask is still null.
            currentTask?.let {
                withContext(Dispatchers.Main) {
                    getObservers().forEach { listener ->
                        listener.onProgress(it, requestId)
                    }
                }
            }
        }
    }
}
