/*
 * Holds the share screen's login across configuration changes. login launches a coroutine on the
 * IO dispatcher that runs LoginHelper with a strategy and posts the resulting LoginStatusEvent to
 * loginState, which the screen observes. loginTask keeps the running coroutine so a fresh request
 * can cancel it, and serverState carries the strategy a retry reuses. The companion turns a
 * login's address into the bare host text the error screens show.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity
import com.velveza.libraryasustorlogin.login.kt.data.LoginStatusEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The login of the share screen (ShareReceiverActivity): logs in to the NAS the user picked and
 * reports the outcome through [loginState]; [loginJob] is the follow-up job the screen starts after
 * a successful login.
 */
class LoginEventSource(application: Application) : AndroidViewModel(application) {
    @JvmField
    val loginState = MutableLiveData<LoginStatusEvent>()

    @JvmField
    var loginJob: Job? = null

    /**
     * Only the newest launch is kept here; a retry replaces it without cancelling the earlier one.
     */
    private var loginTask: Job? = null

    /** The strategy (ConnectionConfig) a retried login of this screen goes through. */
    @JvmField
    val serverState = MutableLiveData<LoginStrategy>(LoginStrategy())

    /** The application this view model belongs to. */
    fun getApp(): Application = getApplication()

    /**
     * Whether the NAS can be logged in to again with what was saved for it (an account); without
     * one the screen opens the server's edit page instead.
     */
    fun needsRelogin(entity: NasLoginInfoEntity): Boolean =
        entity.usePassport || !entity.account.isNullOrEmpty()

    /** Logs in to the NAS off the main thread; the outcome is posted to [loginState]. */
    fun login(entity: NasLoginInfoEntity, retry: Boolean) {
        // A new request replaces one still running, so only the last outcome reaches the screen.
        if (!retry) {
            loginTask?.cancel()
        }
        // A retry reuses serverState's strategy, or a default one when it holds null; a first try
        // always starts from a default.
        val strategy = if (retry) serverState.value ?: LoginStrategy() else LoginStrategy()
        loginTask = viewModelScope.launch(Dispatchers.IO) {
            val event = LoginHelper().login(getApplication(), entity, strategy)
            // postValue is used because this runs on an IO thread; if several events arrive before
            // the main thread runs, observers see only the last.
            loginState.postValue(event)
        }
    }

    companion object {
        /**
         * The NAS address of a login for the error and certificate screens: its URL without the
         * scheme and the trailing slash ("" when there is none).
         */
        @JvmStatic
        fun buildUrl(info: NasLoginInfoEntity?): String {
            var text = info?.ipUrl ?: return ""
            if (text.startsWith("http")) {
                text = text.substring(text.indexOf("://") + 3)
            }
            if (text.endsWith("/")) {
                // Only one trailing slash goes: host:8080/ becomes host:8080, and host// becomes
                // host/.
                text = text.substring(0, text.lastIndexOf("/"))
            }
            return text
        }

        /** The address shown in the login-failed dialog of the share screen. */
        @JvmStatic
        fun describeLoginError(entity: NasLoginInfoEntity?): String = buildUrl(entity)
    }
}
