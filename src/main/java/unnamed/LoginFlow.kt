/*
 * Checks a session's login by logging in again on a copy of its entity.
 */
package unnamed

import android.content.Context
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity
import com.velveza.libraryasustorlogin.login.kt.data.LoginStatusEvent

/** The session's login checked again (LoginStatusObserver's poll while the NAS updates/reboots). */
object LoginFlow {
    /**
     * Logs the session's account in again with the session's strategy and tells how it went:
     * LoginSuccess once the NAS answers again, LoginFailed with the code otherwise. The session's
     * login info keeps no password (LoginHelper blanks it), so the stored one is used, as
     * NasLoginManager does for its re-logins.
     */
    @JvmStatic
    fun checkLoginStatus(context: Context, entity: NasLoginInfoEntity): LoginStatusEvent {
        // Working on a copy keeps the password filled in below out of the caller's entity.
        val info = entity.cloneEntity()
        if (info.password.isNullOrEmpty()) {
            // The store is initialised before it is read; a null or empty password is replaced by
            // the one stored under the host id and account.
            CredentialStore.init(context)
            info.setPassword(CredentialStore.getPassword(info.hostId, info.account))
        }
        return LoginHelper().login(context, info, AppConfig.strategy ?: LoginStrategy())
    }
}
