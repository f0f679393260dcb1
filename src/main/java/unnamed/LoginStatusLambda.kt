/*
 * Runs one blocking login inside the caller's coroutine and posts the resulting event. It uses
 * postValue because the block runs on the IO dispatcher, off the main thread.
 */
package unnamed

import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The login of the login screen (LoginViewModel.startLogin, run on the IO dispatcher): the view
 * model's login holder logs the entity in with the app's strategy, which checks the NAS's photo
 * gallery app (its version is recorded), and the outcome (LoginSuccess,
 * LoginFailed, ...) goes to successEvent, which LoginEventHandler kind 1 shows. A login the user
 * cancelled meanwhile (loginCancelled) reports nothing.
 */
class LoginStatusLambda(
    val viewModel: LoginViewModel,
    val entity: NasLoginInfoEntity,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The holder is the one startLogin made, so the cancel dialog reaches this login's
        // session and jobs.
        val helper = viewModel.loginRequest ?: LoginHelper().also { viewModel.loginRequest = it }
        // With no session strategy, a fresh default is used, so its counters and flags start at
        // their initial values.
        val strategy = AppConfig.strategy ?: LoginStrategy()
        // The name is filled only when unset, so a strategy that names another app keeps it. When
        // the strategy came from AppConfig, the name stays on that object afterwards.
        if (strategy.appName == null) strategy.appName = com.velveza.aifoto.plus.utilities.Define.NAS_APP_NAME
        val event = helper.login(viewModel.getApplication(), entity, strategy)
        // Checked only after the login returns, so a cancel during the network work still drops
        // the result.
        if (!viewModel.loginCancelled) {
            viewModel.successEvent.postValue(event)
        }
    }
}
