/*
 * Polls the login status every three seconds while the given coroutine scope is active, using the
 * login info stored in AppConfig, and routes each result to a block launched on the view model's
 * main-thread scope. The class is itself a suspend function of a CoroutineScope, so it can be
 * passed straight to launch, and invoke only forwards to observe. After a success with an entity,
 * an unknown failure code, or more than 50 counted failures, it cancels the holder's pollJob. If
 * no login info is stored, observe returns at once.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity
import com.velveza.libraryasustorlogin.login.kt.data.LoginStatusEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * 登入狀態觀察器，負責周期性檢查登入狀態和處理結果。
 */
class LoginStatusObserver(private val viewModel: LoginStateHolder) : suspend (CoroutineScope) -> kotlin.Unit {
    // The form LoginStateHolder launches it with: (view model, completion).
    constructor(viewModel: LoginStateHolder, completion: Continuation<*>?) : this(viewModel)

    /**
     * Lets an instance be used directly as a coroutine block; all of the work is in observe.
     */
    override suspend fun invoke(scope: CoroutineScope) = observe(scope)

    suspend fun observe(scope: CoroutineScope) {
        // Counts only failures with code 8888, 9201 or 9999 and is never reset, so the 51st such
        // failure ends polling even if successes with a null entity or ignored codes came in
        // between.
        var errorCounter = 0
        while (scope.isActive) {
            // The wait comes before the check, so the first status request happens three seconds
            // after the loop starts.
            delay(3000.toDuration(DurationUnit.MILLISECONDS))
            // A missing login info ends observe completely, not just this round.
            val entity: NasLoginInfoEntity = AppConfig.loginInfo ?: return
            val application: Application = viewModel.getApplication()
            when (val current = LoginFlow.checkLoginStatus(application, entity)) {
                is LoginStatusEvent.LoginSuccess -> {
                    // A success whose entity is null does nothing, and polling goes on.
                    current.loginInfoEntity?.let { loginInfoEntity ->
                        viewModel.viewModelScope.launch(
                            Dispatchers.Main,
                            block = LoginSuccessDispatcher(viewModel, loginInfoEntity)
                        )
                        viewModel.pollJob?.cancel(null)
                    }
                }
                is LoginStatusEvent.LoginFailed -> {
                    when (current.errorCode) {
                        8888, 9201, 9999 -> {
                            errorCounter++
                            if (errorCounter > 50) {
                                viewModel.viewModelScope.launch(
                                    Dispatchers.Main,
                                    block = LoginRetryExceededDispatcher(viewModel)
                                )
                                viewModel.pollJob?.cancel(null)
                            }
                        }
                        // These codes and the next two are ignored: nothing is counted or
                        // dispatched, and polling continues.
                        9218, 9225, 9209, 9207, 9018 -> Unit
                        9222, 9223 -> Unit
                        else -> {
                            // Any other failure code hands the whole event to the failure block
                            // and stops polling.
                            viewModel.viewModelScope.launch(
                                Dispatchers.Main,
                                block = LoginFailureDispatcher(viewModel, current)
                            )
                            viewModel.pollJob?.cancel(null)
                        }
                    }
                }
            }
        }
    }
}
