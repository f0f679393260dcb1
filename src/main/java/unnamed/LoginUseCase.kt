/*
 * A suspend wrapper that moves the blocking login off the caller's thread and returns the event,
 * instead of posting it to a LiveData.
 */
package unnamed

import android.content.Context
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity
import com.velveza.libraryasustorlogin.login.kt.data.LoginStatusEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The view models' login of one saved NAS login: LoginHelper's login with the session's strategy
 * (a default one before any login), run on the IO dispatcher because LoginHelper blocks its thread
 * for the network checks. Gives LoginSuccess or LoginFailed with the code.
 */
object LoginUseCase {
    /**
     * Lets Java callers write LoginUseCase.execute without going through INSTANCE.
     */
    @JvmStatic
    suspend fun execute(context: Context, loginInfo: NasLoginInfoEntity): LoginStatusEvent =
        withContext(Dispatchers.IO) {
            // A new LoginHelper is made on every call, not the view model's loginRequest, so this
            // login shares no holder with the login screen's cancel dialog.
            LoginHelper().login(context, loginInfo, AppConfig.strategy ?: LoginStrategy())
        }
}
