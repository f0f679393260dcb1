/*
 * Three suspend blocks that each carry one login-poll outcome, fixed when the block is built, and
 * write it to updateStatus when invoked. None of them reads the scope it is given. Each does a
 * single setValue, so the caller chooses the thread the block runs on.
 */
package unnamed

import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity
import com.velveza.libraryasustorlogin.login.kt.data.LoginStatusEvent
import kotlinx.coroutines.CoroutineScope

// The outcomes of LoginStatusObserver's poll (the NAS update screen waits for its NAS to take the
// login again), posted on the main thread to the view model's update status
// (LoginStateHolder.updateStatus, observed by NasFirmwareUpdateActivity) as ConnectionResults.
// The failure bodies are those of LoginFailedCoroutine and LoginCheckCoroutine (kind 1).

/** The NAS took the login again: the new login info, as a success. */
class LoginSuccessDispatcher(
    private val viewModel: LoginStateHolder,
    private val loginInfoEntity: NasLoginInfoEntity,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The entity is passed on as it was given, so the screen receives the same login info
        // object the poll produced.
        viewModel.updateStatus.setValue(ConnectionResultSuccess(loginInfoEntity))
    }
}

/** The login kept failing with transient errors (more than 50 polls): 9200 "unable to login!". */
class LoginRetryExceededDispatcher(
    private val viewModel: LoginStateHolder,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updateStatus.setValue(ApiResult(9200, "unable to login!"))
    }
}

/** The login failed for good: the event's error code (no message). */
class LoginFailureDispatcher(
    private val viewModel: LoginStateHolder,
    private val failedEvent: LoginStatusEvent.LoginFailed,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The message is null, so the screen has only the error code to show for a lasting
        // failure.
        viewModel.updateStatus.setValue(ApiResult(failedEvent.errorCode, null))
    }
}
