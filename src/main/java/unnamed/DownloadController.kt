/*
 * Drives the download queue as a chain of coroutines on one IO scope: startDownload launches
 * runNext, which takes one row and hands it to SessionLoginTask, and the login's job calls
 * transfer; transfer, or handleError on failure, calls runNext again, so tasks run one after
 * another until nextTask finds none. Every status change goes through update, which writes the row
 * and then tells the transfer screens. The stopped flag set by pause ends the chain at the next
 * runNext. strategy and config are shared statics, read when a run starts.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.velveza.library.asustorfileaccess.database.entity.DownloadTaskEntity
import com.velveza.library.asustorfileaccess.kt.database.FileAccessDatabase
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity
import com.velveza.libraryasustorlogin.login.kt.data.LoginStatusEvent
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Runs the download tasks (table_download rows whose status is "wait", a paused one first), one
 * at a time: each task first gets its NAS login (SessionLoginTask: the stored login of the task's
 * host and account), then its file is streamed from the NAS (act=download_single_file) into
 * "<fileName>.tmp" beside the target and, when complete, finished by the run's file strategy
 * (onDownloadComplete: name, file time, media scan). The row's status follows ("download",
 * "success", "fail" with the error code, "pause"); the next waiting task starts when one ends. One
 * controller serves the app ([instance]).
 */
class DownloadController {
    /** The login the current download goes through (set after SessionLoginTask's login). */
    @JvmField
    var handler: NasLoginInfoEntity? = null

    /** The job of the current task's transfer. */
    @JvmField
    var downloadJob: Job? = null

    /** Told of each task's progress (ProgressListener: code 0, bytes so far, total). */
    @JvmField
    val progressListeners = ArrayList<Any?>()

    /** Told when a run finds no task waiting (the download service ends itself). */
    @JvmField
    var onIdle: Runnable? = null

    /**
     * Set by startDownload; cleared when the queue runs dry or on pause.
     */
    @JvmField
    var started: Boolean = false

    /**
     * Set by pause; while it is true runNext starts nothing, until startDownload clears it.
     */
    @JvmField
    var stopped: Boolean = false

    /**
     * SupervisorJob keeps one failed job from cancelling the scope and later jobs; Dispatchers.IO
     * suits the blocking database, network and file work done here.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Whether a task is being downloaded. */
    val isRunning: Boolean
        get() = downloadJob?.isActive == true

    /** Starts the next waiting task unless one is running. */
    fun startDownload(context: Context) {
        // A call while a job is active does nothing, so only one chain of tasks runs.
        if (isRunning) return
        started = true
        stopped = false
        // The application context is kept, so the job holds no screen's context while it runs.
        val appContext = context.applicationContext
        downloadJob = scope.launch { runNext(appContext) }
    }

    /** Stops the running task; its row goes back to "pause" and the download service ends. */
    fun pause() {
        // stopped is set before cancelling, so a runNext reached during the cancellation starts
        // nothing.
        stopped = true
        started = false
        // A transfer running in this job sees the cancellation at its next loop check and writes
        // pause with the bytes written so far.
        downloadJob?.cancel()
        // onIdle runs even when no job was running.
        onIdle?.run()
    }

    /** Stops the running task (the download list is being cleared). */
    fun stopAndReset() {
        pause()
    }

    /** Removes the download tasks of [status] (the download list of that status is cleared). */
    fun updateTaskState(context: Context, status: String) {
        // Runs FileAccessAction kind 11 with status on a connection through Room's
        // performBlocking, so the caller waits for it.
        androidx.room.util.performBlocking(FileAccessDatabase.getInstance(context), false, true) { connection ->
            FileAccessAction(status, 11).invoke(connection)
        }
    }

    private suspend fun runNext(context: Context) {
        // A pause ends the chain here, even when the call comes from a finishing transfer.
        if (stopped) return
        // Only a null strategy is filled in, so config is read only when no strategy is set yet.
        if (strategy == null) {
            // A run started without settings downloads into the tasks' target folders.
            strategy = config ?: DownloadConfig(DownloadFileHandler())
        }
        // With no waiting or paused row, the chain ends: started is cleared and onIdle is told.
        val task = nextTask(context) ?: run {
            started = false
            onIdle?.run()
            return
        }
        // The holder carries the task through the login to DownloadJobStarter, which reads it back
        // as a DownloadTaskEntity.
        val holder = PartHolder()
        holder.value = task
        // Logs in with the task's stored login, then starts the transfer (DownloadJobStarter) or
        // reports the login's failure (handleError).
        SessionLoginTask(context, this, holder).run()
    }

    /**
     * After a login over a route other than the preferred one: the task goes on while the login
     * is tried again every three minutes, and a better route found moves the task to it.
     */
    fun resumeDownload(context: Context, task: DownloadTaskEntity, loginStrategy: LoginStrategy) {
        // Runs in its own job, not downloadJob, so pause does not cancel it; it checks isRunning
        // and stopped itself after the wait.
        scope.launch {
            // Waits 180000 ms (three minutes) before the login is tried.
            kotlinx.coroutines.delay(180000L)
            // With no current login there is no route to improve, so nothing is tried.
            val login = handler ?: return@launch
            if (!isRunning || stopped) return@launch
            val event = LoginHelper().login(context, login, loginStrategy)
            if (event is LoginStatusEvent.LoginSuccess) {
                val entity = event.loginInfoEntity ?: return@launch
                // Only a success over route priority 1 replaces handler; any other result keeps
                // the current route.
                if (event.loginPriority == 1) {
                    mapLoopbackPeer(this@DownloadController, entity)
                    handler = entity
                }
            }
        }
    }

    /** The task failed with [code]: its row says so and the next waiting task starts. */
    fun handleError(context: Context, task: DownloadTaskEntity, code: Int) {
        // The error code is stored as text, and downloadLength is left as it was.
        update(context, task.uId, "fail", null, code.toString())
        // A new job replaces downloadJob, so the queue goes on even as the failing job ends.
        downloadJob = scope.launch { runNext(context.applicationContext) }
    }

    /** Streams [task]'s file from the NAS of [handler] and records the outcome. */
    suspend fun transfer(context: Context, task: DownloadTaskEntity) {
        // Without a login the task fails with code 9003 before its row is set to download.
        val login = handler ?: return handleError(context, task, 9003)
        update(context, task.uId, "download", null, null)
        try {
            val api = ServiceFactory.create(login.ipUrl, DuplicateApi::class.java, ServiceFactory.mediaClient())
            val response = api.request("download_single_file", login.sid, task.path, "false", null)
            val body = response.body()
            // A failed response, or one without a body, fails the task with the HTTP code.
            if (!response.isSuccessful || body == null) {
                handleError(context, task, response.code())
                return
            }
            val total = body.contentLength()
            // The bytes go to fileName.tmp in targetPath, and only the strategy's completion gives
            // the file its final form; a paused or failed transfer leaves the .tmp in place.
            val temp = File(task.targetPath, task.fileName + ".tmp")
            temp.parentFile?.mkdirs()
            var written = 0L
            body.byteStream().use { input ->
                FileOutputStream(temp).use { output ->
                    val buffer = ByteArray(64 * 1024)
                    while (true) {
                        // Checked before each read, so a pause takes effect between 64 KiB chunks;
                        // the row gets pause with the bytes written, and this return leaves
                        // transfer itself, so no next task starts.
                        if (!kotlin.coroutines.coroutineContext.isActive) {
                            update(context, task.uId, "pause", written.toString(), null)
                            return
                        }
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        written += read
                        // The listener list is copied first, so a listener added or removed during
                        // a callback does not disturb this loop.
                        for (listener in ArrayList(progressListeners)) {
                            (listener as? ProgressListener)?.onProgress(0, written, total)
                        }
                    }
                }
            }
            // The run's file strategy finishes the file (DownloadFileHandler: renamed beside a file of
            // the same name, dated at the media's time, handed to the media scanner).
            (strategy?.fileStrategy ?: DownloadFileHandler()).onDownloadComplete(context, RawFileTarget(temp), task)
            // success stores the count of bytes actually written, not fileSize.
            update(context, task.uId, "success", written.toString(), null)
        } catch (e: kotlinx.coroutines.CancellationException) {
            update(context, task.uId, "pause", null, null)
            throw e
        } catch (e: Exception) {
            handleError(context, task, 8888)
            return
        }
        // Only the success path gets here, and it moves on to the next task.
        runNext(context.applicationContext)
    }

    /** The paused task (a resume), else the oldest waiting one, as the run's strategy looks for them. */
    private fun nextTask(context: Context): DownloadTaskEntity? {
        val db = FileAccessDatabase.getInstance(context).openHelper.readableDatabase
        // status = ? is 1 for pause rows, so they sort before wait rows, and ties go by ascending
        // uId; with wait rows 5 and 6 and pause row 7, row 7 runs first.
        db.query(
            "SELECT uId, serverName, hostId, account, path, targetPath, fileName, fileSize, downloadLength, fileModifyTime FROM table_download WHERE status IN (?, ?) ORDER BY status = ? DESC, uId LIMIT 1",
            arrayOf<Any?>("pause", "wait", "pause")
        ).use { cursor ->
            if (!cursor.moveToFirst()) return null
            val task = DownloadTaskEntity()
            task.uId = cursor.getLong(0)
            task.serverName = cursor.getString(1)
            task.hostId = cursor.getString(2)
            task.account = cursor.getString(3)
            task.path = cursor.getString(4)
            task.targetPath = cursor.getString(5)
            task.fileName = cursor.getString(6)
            task.fileSize = cursor.getString(7)
            task.downloadLength = cursor.getString(8)
            task.fileModifyTime = cursor.getString(9)
            // The entity is marked wait, whatever status its row held.
            task.status = "wait"
            return task
        }
    }

    private fun update(context: Context, uId: Long, status: String, length: String?, errorCode: String?) {
        val values = ContentValues()
        values.put("status", status)
        // A null length or error code leaves that column unchanged.
        length?.let { values.put("downloadLength", it) }
        errorCode?.let { values.put("errorCode", it) }
        FileAccessDatabase.getInstance(context).openHelper.writableDatabase
            .update("table_download", SQLiteDatabase.CONFLICT_NONE, values, "uId = ?", arrayOf<Any?>(uId))
        // The tasks tab's download card reads the rows again (TransferViewModel.transferListener).
        val screens = TransferManager.holder.get().listeners
        // The listeners are copied under their own lock and then called outside it.
        for (listener in synchronized(screens) { ArrayList(screens) }) (listener as? TransferListener)?.onTransferChanged()
    }

    companion object {
        /** The app's controller ([DownloadControllerRef.get]). */
        @JvmField
        val instance = DownloadControllerRef()

        /** The same reference under the name the task list uses (getController). */
        @JvmField
        val lock = instance

        /** The running download's settings (null before the first download). */
        @JvmField
        var strategy: DownloadConfig? = null

        /** The settings a start request brings (SuspendTaskLambda3 kind 14). */
        @JvmField
        var config: DownloadConfig? = null

        /** A login through a relay peer (loopback address): the peer's mapping is followed. */
        @JvmStatic
        fun mapLoopbackPeer(controller: DownloadController, loginInfo: NasLoginInfoEntity) {
            NasLoginManager.attachPeerListener(loginInfo)
        }

        /** Closes the relay peer [loginInfo] went through. */
        @JvmStatic
        fun closePeer(loginInfo: NasLoginInfoEntity) {
            NasLoginManager.closeRtcPeer(loginInfo)
        }
    }
}

/** The one download controller of the app. */
class DownloadControllerRef {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still build a single
     * controller.
     */
    @get:JvmName("controllerInstance")
    private val controller by lazy { DownloadController() }

    fun get(): DownloadController = controller

    fun getController(): DownloadController = controller
}

/**
 * A download run's settings: the file strategy (where files go, how they are finished) and what
 * survives a restart of the run ([jobSnapshot]); [errorHandlerFor] is the login strategy of the
 * run's logins.
 */
class DownloadConfig(@JvmField val fileStrategy: DownloadStrategy) {
    @JvmField
    var jobSnapshot: JobSnapshot? = null

    /** A notice waiting on the run (BackgroundTaskCoroutine kind 4 tells it the error of an ended run). */
    @JvmField
    var pending: PendingNotice? = null

    /**
     * Delegates to the file strategy's createDownloadConfig on every call.
     */
    fun errorHandlerFor(context: Context): LoginStrategy = fileStrategy.createDownloadConfig(context)
}

/** The route state of a download login: its priority (1: the preferred connection). */
val LoginStrategy.state: Int
    get() = loginPriority

/** What a replaced download job was doing when it was cancelled. */
data class JobSnapshot(val active: Boolean, val cancelled: Boolean, val completed: Boolean)

/**
 * Copies the three flags at the moment of the call; later changes to the job are not reflected.
 */
fun Job.snapshot(): JobSnapshot = JobSnapshot(isActive, isCancelled, isCompleted)

/**
 * The re-login of a download task (SessionLoginTask): logs [entity] in with the run's strategy and
 * resumes [continuation] with ConnectionResultSuccess(login) or ApiResult(code).
 */
class LoginRetryJob(
    private val controller: DownloadController,
    private val context: Context,
    private val entity: NasLoginInfoEntity,
    private val loginStrategy: LoginStrategy,
    private val continuation: CancellableContinuation<LoginResult<*>>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any event other than success or failure becomes code 9000.
        val result: LoginResult<*> = when (val event = LoginHelper().login(context, entity, loginStrategy)) {
            is LoginStatusEvent.LoginSuccess -> {
                // The route the login took decides whether the download looks for a better one.
                loginStrategy.loginPriority = event.loginPriority
                // Falls back to the entity that was logged in when the event carries none.
                ConnectionResultSuccess(event.loginInfoEntity ?: entity)
            }
            is LoginStatusEvent.LoginFailed -> ApiResult(event.errorCode, "Login failed when downloading.")
            else -> ApiResult(9000, "Login failed when downloading.")
        }
        // Only a still-active continuation is resumed, and an exception thrown by the resume is
        // dropped.
        if (continuation.isActive) {
            try {
                continuation.resume(result)
            } catch (e: Exception) {
            }
        }
    }
}

/** The download job of a logged-in task (kind 1): streams the task in [holder]. */
class DownloadJobStarter(
    private val controller: DownloadController,
    private val context: Context,
    private val holder: PartHolder,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // runNext set holder.value to the task, so the cast holds for the holders made there.
        controller.transfer(context, holder.value as DownloadTaskEntity)
    }
}
