/*
 * Extension properties and functions that give ConnectionLostState, SessionHolder and
 * LoginViewModel the names the login collectors use. It also defines SessionAccount, a single
 * app-wide session whose login and logout write the same entity into AppConfig and
 * LoginInfoHolder. For a failed background login it supplies a toast, and for the login screen a
 * collector that forwards each result to errorEvent.
 */
package unnamed

import android.app.Application
import android.widget.Toast
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity
import com.velveza.libraryasustorlogin.login.kt.data.LoginStatusEvent
import java.util.WeakHashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// Names LoginStateCollector (LoginStatusCollector.kt) uses on its owner: ConnectionLostState, which
// starts it after a network change (the status flow and the shared session holder).

/** The handler's login status (ConnectionLostState.statusFlow). */
@Suppress("UNCHECKED_CAST")
val ConnectionLostState.loginState: MutableStateFlow<Any?>
    get() = statusFlow as MutableStateFlow<Any?>

/** The session holder the handler logs in and out through. */
fun ConnectionLostState.getViewModel(): SessionHolder = sessionHolder

/** The login the session holder applies ([SessionHolder.loginInfo]). */
var SessionHolder.loginInfoEntity: NasLoginInfoEntity?
    get() = loginInfo
    set(value) { loginInfo = value }

/** The session's login manager, made on first use ([SessionHolder.loginManager]). */
val SessionHolder.loginState: kotlin.Lazy<LoginManager>
    get() = loginManager

// Names the login screen's view model had for the same collector.

private val loginStates = WeakHashMap<LoginViewModel, MutableStateFlow<LoginStatusEvent?>>()

/** The outcome of the view model's last background login (null before any). */
val LoginViewModel.loginState: MutableStateFlow<LoginStatusEvent?>
    get() = synchronized(loginStates) { loginStates.getOrPut(this) { MutableStateFlow(null) } }

/** The account session the screens share (one for the app). */
fun LoginViewModel.getViewModel(): SessionAccount = SessionAccount.shared

/**
 * The logged-in account: [loginInfoEntity] is the login last applied, [loginState] the session
 * state that logs in and out.
 */
class SessionAccount {
    var loginInfoEntity: NasLoginInfoEntity? = null
    /**
     * The flow only ever holds the one SessionState made here; loginState exposes it read-only.
     */
    private val state = MutableStateFlow(SessionState())
    val loginState: StateFlow<SessionState> = state

    /** The app's session: logging in makes the entity the current login (AppConfig / LoginInfoHolder). */
    class SessionState {
        fun login(entity: NasLoginInfoEntity) {
            // Login and logout both write AppConfig and LoginInfoHolder together, so the two
            // always name the same login.
            AppConfig.loginInfo = entity
            LoginInfoHolder.currentLoginInfo = entity
        }

        fun logout() {
            AppConfig.loginInfo = null
            LoginInfoHolder.currentLoginInfo = null
        }
    }

    companion object {
        @JvmField
        val shared = SessionAccount()
    }
}

/** What a failed background login does: tells the user the login failed. */
class LoginFailedAction(private val application: Application) : (Any?) -> kotlin.Unit {
    override fun invoke(p1: Any?) {
        // The argument is ignored, and every failure shows the same short toast.
        Toast.makeText(application, com.velveza.aifoto.plus.R.string.dialog_title_login_failed, Toast.LENGTH_SHORT).show()
    }
}

/**
 * The logout callback LoginHelper.closeSession hands to ClientTaskHolder.logout (kind 27, no
 * captured state): the ValueCallback branch that takes the logout's outcome and does nothing with it.
 */
fun ResultCallback(kind: Int): ValueCallback = ValueCallback(null, kind)

/**
 * The login screen's request result as a collector: each result (an ApiResult on failure) is posted
 * to the view model's errorEvent, which LoginEventHandler kind 2 shows.
 */
@Suppress("UNCHECKED_CAST")
val LoginViewModel.loginResult: kotlinx.coroutines.flow.FlowCollector<Any?>
    get() = kotlinx.coroutines.flow.FlowCollector { value ->
        (errorEvent as androidx.lifecycle.MutableLiveData<Any?>).postValue(value)
    }
