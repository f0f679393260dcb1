/*
 * Holds the backup loop's shared state and forwards its two steps to BackupTaskCoordinator.
 * startBackup runs the task request through a login. reportError saves and reports a task that was
 * never sent. BackupLogin turns NasLoginManager's results into a CallResult the loop can match on,
 * and keeps the manager, with its logins, for the loop's whole run.
 */
package unnamed

import android.content.Context
import com.velveza.library.asustorfileaccess.kt.database.entity.BackupTaskEntity
import com.velveza.library.asustorfileaccess.kt.utilites.define.FileAccessManager
import com.velveza.library.asustorfileaccess.login.LoginInformation

/**
 * State and steps of the backup loop of [BackupCoroutine]: the task being sent, the listeners (the
 * same list as [BackupTaskCoordinator]'s observers, so a listener hears both), the login to the
 * task's NAS, and the sending and error handling, which the coordinator does.
 */
object BackupController {
    var currentTask: BackupTaskEntity? = null

    val loginHelper = BackupLogin()

    /**
     * Read from the coordinator on every call, not stored here.
     */
    fun listeners(): MutableList<TaskEventListener> = BackupTaskCoordinator.getObservers()

    /** Sends the task with the login, then saves and reports its outcome. */
    suspend fun startBackup(
        context: Context,
        information: LoginInformation,
        task: BackupTaskEntity,
        strategy: BackupStrategyBase
    ) {
        BackupTaskCoordinator.runTaskRequest(context, information, task, strategy)
    }

    /** Saves and reports a task that could not be sent (no login, no network). */
    suspend fun reportError(
        context: Context,
        error: TaskResult,
        task: BackupTaskEntity,
        strategy: BackupStrategyBase
    ) {
        BackupTaskCoordinator.handleResult(context, error, task, strategy)
    }

    /** The logins of the backup: one per NAS and account, kept until the queue is empty. */
    class BackupLogin {
        /**
         * Created on the first login or logout call, not when BackupLogin is made.
         */
        private val loginManager by lazy { NasLoginManager() }

        /**
         * The manager's result is mapped: a success carries its value, and an ApiResult carries
         * its error code and message. The when is the function's value and has no else, so it
         * compiles only because these two types are the only cases.
         */
        suspend fun login(
            context: Context,
            hostId: String?,
            account: String?,
            loginStrategy: LoginStrategy
        ): CallResult =
            when (val result = loginManager.getOrLogin(context, hostId, account, loginStrategy)) {
                is ConnectionResultSuccess -> CallResult.Success(result.value)
                is ApiResult -> CallResult.Failure(result.errorCode, result.message)
            }

        suspend fun logout() {
            // Ends every kept login in one call, not just one NAS's.
            loginManager.logoutAll()
        }
    }
}

/** Outcome of a backup login: the login information, or the error code and message. */
sealed class CallResult {
    class Success(@JvmField val value: Any?) : CallResult()

    class Failure(@JvmField val code: Int, @JvmField val message: String?) : CallResult()
}

/** A backup task whose login failed (the task, the login's error code and message). */
typealias LoginError = NetworkError

/** A backup task that could not be sent for lack of a connection (code, task, message). */
fun BackupError(code: Int, task: Any?, message: String?): TaskResult = NetworkError(task, code, message)

/** Texts of the transfer error codes. */
object ErrorCodes {
    @JvmStatic
    fun messageFor(code: Int): String? = FileAccessManager.ErrorCode.getErrorMessage(code)
}
