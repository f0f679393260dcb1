package unnamed

import android.content.Context
import android.net.ConnectivityManager
import androidx.room.Room
import com.velveza.aifoto.plus.database.SpanDatabase
import com.velveza.aifoto.plus.database.entity.SpanEntity
import com.velveza.aifoto.plus.utilities.access.AiFotoBackupStrategy
import com.velveza.library.asustorfileaccess.kt.database.FileAccessDatabase
import com.velveza.library.asustorfileaccess.kt.database.entity.BackupTaskEntity
import com.velveza.library.asustorfileaccess.login.LoginInformation
import java.util.concurrent.Callable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class BackupCoroutine(
    private val strategy: AiFotoBackupStrategy? = null,
    private val context: Context? = null
) : suspend (CoroutineScope) -> kotlin.Unit {

    /** Which body [invoke] runs: 2 is [loadSpans] (it needs no captured value), any other [runBackup]. */
    private var kind: Int = 0

    /**
     * The launched form (LoginContainerActivity starts kind 2 once on the IO dispatcher, as the
     * session's background job, when the login screen hands over to the main screen).
     */
    constructor(kind: Int, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(null, null) {
        this.kind = kind
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> loadSpans(scope)
            else -> runBackup(scope)
        }
    }

    // Works through the pending backup tasks until none is left, then cancels the scope
    suspend fun runBackup(scope: CoroutineScope) {
        // Both constructor arguments default to null, so runBackup only works on an instance built
        // with a strategy and a context; otherwise it throws here before any task is touched.
        val strategy = strategy!!
        val context = context!!
        // processStart runs once per loop and is paired with processFinish below, which only runs
        // when the queue is found empty.
        strategy.processStart()
        if (BackupController.listeners().isNotEmpty()) {
            // Listeners are always called on the main dispatcher; the emptiness check skips the
            // thread switch when nobody is listening.
            withContext(Dispatchers.Main) {
                BackupController.listeners().forEach { it.onBackupStart() }
            }
        }
        while (scope.isActive) {
            // The next task is read inside a transaction. The loop relies on startBackup or
            // reportError changing the task's state so that getNextTask moves on; otherwise the
            // same task would come back every pass.
            val task: BackupTaskEntity? = FileAccessDatabase.getInstance(context)
                .runInTransaction(Callable { FileAccessDatabase.getInstance(context).backupTaskDao().getNextTask() })
            if (task != null) {
                // Clears any error left from an earlier attempt before this task is retried.
                task.errorCode = null
                BackupController.currentTask = task
                if (BackupController.listeners().isNotEmpty()) {
                    withContext(Dispatchers.Main) {
                        BackupController.listeners().forEach { it.onTaskStart(task) }
                    }
                }
                task.takeFileSize()
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                // Without an active connection, the task is reported with error 9008 and login is
                // not attempted.
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                    val result = BackupController.loginHelper.login(
                        context,
                        task.hostId,
                        task.account,
                        strategy.getLoginStrategy(context)
                    )
                    // Only Success and Failure are handled, so the result is treated as one or the
                    // other.
                    when (result) {
                        is CallResult.Success -> BackupController.startBackup(
                            context,
                            result.value as LoginInformation,
                            task,
                            strategy
                        )
                        is CallResult.Failure -> BackupController.reportError(
                            context,
                            LoginError(task, result.code, result.message),
                            task,
                            strategy
                        )
                    }
                } else {
                    // no network connection
                    BackupController.reportError(
                        context,
                        BackupError(9008, task, ErrorCodes.messageFor(9008)),
                        task,
                        strategy
                    )
                }
            } else {
                // The queue is empty, so everything is torn down in order: current task, login
                // session, strategy, listeners. Cancelling the scope is what ends the loop.
                BackupController.currentTask = null
                BackupController.loginHelper.logout()
                strategy.processFinish()
                if (BackupController.listeners().isNotEmpty()) {
                    withContext(Dispatchers.Main) {
                        BackupController.listeners().forEach { it.onBackupFinish() }
                    }
                }
                scope.cancel()
            }
        }
    }

    suspend fun loadSpans(scope: CoroutineScope) {
        // Step 1: load the cached spans from Room
        val dbEntries: List<SpanEntity> = AppContextHolder.app?.applicationContext?.let { appContext ->
            try {
                // Builds the Room database once and caches the instance and its dao. Later calls
                // reuse them.
                if (AppContextHolder.spanDatabase == null || AppContextHolder.spanDao == null) {
                    val database = SpanDatabase.instance
                        ?: Room.databaseBuilder(appContext, SpanDatabase::class.java, "aifotoSpanCache.db")
                            .allowMainThreadQueries()
                            .build()
                            .also { SpanDatabase.instance = it }
                    AppContextHolder.spanDatabase = database
                    AppContextHolder.spanDao = database.spanDao()
                }
                // A missing context or dao, or any exception, leaves dbEntries empty. Every server
                // span then counts as missing.
                AppContextHolder.spanDao?.let { spanDao ->
                    AppConfig.refresh()
                    spanDao.query(AppConfig.currentServerId())
                } ?: ArrayList()
            } catch (e: Exception) {
                // any failure → proceed with an empty list
                ArrayList()
            }
        } ?: ArrayList()

        // Step 2: fetch server timeline
        val timelineResult = SpanCache.fetchTimelineSpan(1)
        // Every exit path clears fetchJob so that a new fetch can be started later.
        if (timelineResult == null) {
            AppContextHolder.fetchJob = null
            return
        }

        val timeMap = timelineResult.time ?: run {
            AppContextHolder.fetchJob = null
            return
        }

        // Step 3: find spans in server that are missing from DB
        val missingCategoryState = ArrayList<String>()
        var pendingServerSpanCount = 0
        // Each key is searched linearly in dbEntries, so the cost is keys × entries.
        for ((spanKey, _) in timeMap.entries) {
            val existsInDb = dbEntries.any { dbEntry -> dbEntry.spanKey == spanKey }

            // After cancellation, keys are no longer collected, but the loop keeps iterating
            // without fetching.
            if (!existsInDb && scope.isActive) {
                missingCategoryState.add(spanKey)
                pendingServerSpanCount++

                // query a batch once 30 keys are collected or the last missing span was reached
                if (missingCategoryState.size >= 30 ||
                    pendingServerSpanCount == timelineResult.timeSpan
                ) {
                    // A batch is flushed at 30 keys or when the count reaches timeSpan. With 65
                    // missing keys and timeSpan 65, the batches are 30, 30 and 5. If the count
                    // never equals timeSpan, a final partial batch is fetched after the loop.
                    SpanCache.fetchSpans(missingCategoryState, 1)
                    missingCategoryState.clear()
                }
            }
        }

        if (missingCategoryState.isNotEmpty() && scope.isActive) {
            SpanCache.fetchSpans(missingCategoryState, 1)
            missingCategoryState.clear()
        }

        // Step 4: finish
        AppContextHolder.fetchJob = null
    }
}
