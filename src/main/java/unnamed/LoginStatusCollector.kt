/*
 * Logs in again with a stored NAS login entry and publishes the outcome into the view model's
 * login state. Each pass takes a snapshot of the state and runs LoginUseCase.execute. If the
 * callback job is still active, the pass cancels it and then acts on the result. On success, it
 * stores the returned entity in the manager and resets that manager's state by logging out and
 * then in. On failure, it runs LoginFailedAction on the main dispatcher.
 */
package unnamed

import android.app.Application
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity
import com.velveza.libraryasustorlogin.login.kt.data.LoginStatusEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Renamed from LoginStatusCollector: unnamed/LoginStatusCollector.java declares an unrelated class
// of that name (the P2P login status collector of ConnectionLostState).
internal class LoginStateCollector constructor(
    val viewModel: ConnectionLostState,
    val application: Application,
    val loginInfo: NasLoginInfoEntity,
    val callback: Job,
    ) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Repeats the login until the result is stored without a concurrent state change
        while (true) {
            val prevState = viewModel.loginState.value
            val newValue = LoginUseCase.execute(application, loginInfo)

            // Cancelling the job makes isActive false, so a retry after a failed compareAndSet
            // skips all of this handling.
            if (callback.isActive) {
                callback.cancel(null)
                if (newValue is LoginStatusEvent.LoginSuccess) {
                    val loginInfoEntity = newValue.loginInfoEntity
                    if (loginInfoEntity != null) {
                        val loginManager = viewModel.getViewModel()
                        loginManager.loginInfoEntity = loginInfoEntity
                        val mutableLoginInfoState = loginManager.loginState.value

                        mutableLoginInfoState.logout()
                        mutableLoginInfoState.login(loginInfoEntity)
                    }
                } else if (newValue is LoginStatusEvent.LoginFailed) {
                    withContext(Dispatchers.Main) {
                        LoginFailedAction(application).invoke(null)
                    }
                }
            }

            // This fails if another writer changed loginState while execute ran, and the whole
            // login then runs again.
            if (viewModel.loginState.compareAndSet(prevState, newValue)) {
                break
            }
        }
    }
}
