package unnamed

import android.app.Application
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity
import com.velveza.libraryasustorlogin.login.kt.data.LoginStatusEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * Logs the saved NAS in again after the network changed (ConnectionLostState): the login's outcome
 * becomes the handler's status. The first outcome while the app task started with it is still
 * running ends that task; a success then restarts the session's monitoring with the new login, a
 * failure tells the user. The login runs again if the status changed meanwhile.
 */
class ConnectionStatusCollector(
    private val owner: ConnectionLostState,
    private val application: Application,
    private val loginInfo: NasLoginInfoEntity,
    private val appTask: Job,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            val previous = owner.statusFlow.value
            val event = LoginUseCase.execute(application, loginInfo)
            if (appTask.isActive) {
                appTask.cancel(null)
                if (event is LoginStatusEvent.LoginSuccess) {
                    val entity = event.loginInfoEntity
                    if (entity != null) {
                        val holder = owner.sessionHolder
                        holder.loginInfo = entity
                        val manager = holder.loginManager.value
                        manager.logout()
                        manager.login(entity)
                    }
                } else if (event is LoginStatusEvent.LoginFailed) {
                    withContext(Dispatchers.Main) {
                        LoginFailedAction(application).invoke(null)
                    }
                }
            }
            if (owner.statusFlow.compareAndSet(previous, event)) {
                break
            }
        }
    }
}
