/*
 * Holds the state of a password-change screen. It has flows for connection, relay, RTC and
 * checking status, each a ConnectionResult<Boolean>, plus a combined result flow and two buffered
 * event flows. restartConnectionCheck replaces any earlier job with a new one on the IO
 * dispatcher, which folds isConnected and isRelayReady into resultState. validateUsername checks
 * the typed username against the current login info, or the saved one when there is no current
 * one. It reports problems only by throwing PasswordException.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velveza.libraryasustorlogin.ui.password.model.PasswordException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class PasswordViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * resultState starts as Success(false) and is written only by postConnectionResult. Observers
     * see it read-only through resultStateFlow.
     */
    private val resultState = MutableStateFlow<ConnectionResult<Boolean>>(ConnectionResult.Success(false))
    val resultStateFlow: StateFlow<ConnectionResult<Boolean>> = resultState

    @JvmField val isConnected = MutableStateFlow<ConnectionResult<Boolean>>(ConnectionResult.Success(false))
    val isConnectedFlow: StateFlow<ConnectionResult<Boolean>> = isConnected

    @JvmField val isRelayReady = MutableStateFlow<ConnectionResult<Boolean>>(ConnectionResult.Success(false))
    val isRelayReadyFlow: StateFlow<ConnectionResult<Boolean>> = isRelayReady

    @JvmField val isRtcReady = MutableStateFlow<ConnectionResult<Boolean>>(ConnectionResult.Success(false))
    val isRtcReadyFlow: StateFlow<ConnectionResult<Boolean>> = isRtcReady

    @JvmField val isChecking = MutableStateFlow<ConnectionResult<Boolean>>(ConnectionResult.Success(false))
    val isCheckingFlow: StateFlow<ConnectionResult<Boolean>> = isChecking

    // Events are posted from plain (non-suspending) code, so the flow buffers them for the collector.
    @JvmField val toastEvents = MutableSharedFlow<Any>(extraBufferCapacity = 16)
    val uiEventFlow: SharedFlow<Any> = toastEvents.asSharedFlow()

    /**
     * Starts as a success holding an empty list.
     */
    @JvmField val sessionListState = MutableStateFlow<ConnectionResult<ArrayList<Any>>>(ConnectionResult.Success(ArrayList<Any>()))
    val listStateFlow: StateFlow<ConnectionResult<ArrayList<Any>>> = sessionListState

    /**
     * Buffered like toastEvents. With no replay, an event emitted while nothing is collecting is
     * not kept.
     */
    @JvmField val loginEvents = MutableSharedFlow<Any>(extraBufferCapacity = 16)
    val actionEventFlow: SharedFlow<Any> = loginEvents.asSharedFlow()

    // The running timeout job of the screen (PasswordChangeActivity.onResume/onPause).
    @JvmField var loginSession: Job? = null
    /**
     * Holds the job started by restartConnectionCheck. It is cancelled before being replaced, so
     * at most one launched check is tracked.
     */
    var collectJob: Job? = null

    @JvmField var username = ""
    @JvmField var password = ""

    fun restartConnectionCheck() {
        collectJob?.cancel()
        collectJob = viewModelScope.launch(Dispatchers.IO) {
            postConnectionResult()
        }
    }

    /**
     *
     *  Implementation of postConnectionResult, with isConnected and isRelayReady.
     *
     * */
    fun postConnectionResult() {
        // The flows are captured first because the locals below reuse the names isConnected and
        // isRelayReady, which hides the fields.
        val result = isConnected
        val result2 = isRelayReady

        val isConnected = result.value
        val isRelayReady = result2.value

        // If either status is not a Success (for example Error), the combined result is
        // Error(9226, "") right away.
        if (
            (isConnected is ConnectionResult.Success && isRelayReady is ConnectionResult.Success).not()
        ) {
            resultState.value = ConnectionResult.Error(9226, "")
            return
        }

        val isConnectedSuccess = isConnected is ConnectionResult.Success && isConnected.data == true
        val isRelayReadySuccess = isRelayReady is ConnectionResult.Success && isRelayReady.data == true

        // Both must hold true. For example, isConnected Success(true) with isRelayReady
        // Success(false) gives Error(9226, ""). isRtcReady and isChecking play no part in this
        // result.
        val isSuccess = isConnectedSuccess && isRelayReadySuccess

        if (isSuccess) {
            resultState.value = ConnectionResult.Success(true)
        } else {
            resultState.value = ConnectionResult.Error(9226, "")
        }
    }

    @Throws(PasswordException::class)
    fun validateUsername() {
        // Checks run in order and the first match throws. An empty username gives 9228.
        if (username.isEmpty()) {
            throw PasswordException(9228)
        } else if (
            LoginInfoHolder.currentLoginInfo != null &&
            LoginInfoHolder.currentLoginInfo?.account.orEmpty().isEmpty()
        ) {
            // A current login info with an empty account gives 9229. A username equal to its
            // account gives 9233.
            throw PasswordException(9229)
        } else if (
            LoginInfoHolder.currentLoginInfo != null &&
            username == LoginInfoHolder.currentLoginInfo?.account.orEmpty()
        ) {
            throw PasswordException(9233)
        } else if (
            LoginInfoHolder.currentLoginInfo == null &&
            LoginInfoHolder.savedLoginInfo != null &&
            LoginInfoHolder.savedLoginInfo?.account?.isEmpty() == true
        ) {
            // The saved login info is consulted only when there is no current one. For example,
            // with current null, a saved account of "admin" and username "admin", the result is
            // 9233.
            throw PasswordException(9229)
        } else if (
            LoginInfoHolder.currentLoginInfo == null &&
            LoginInfoHolder.savedLoginInfo != null &&
            username == LoginInfoHolder.savedLoginInfo?.account.orEmpty()
        ) {
            throw PasswordException(9233)
        }
    }

    // The empty payload of a successful password-change event.
    @JvmField var padding: Any = kotlin.Unit
    /**
     * Set once at construction, in milliseconds since the epoch.
     */
    @JvmField val createdAt = System.currentTimeMillis()

    @JvmField val timeoutMillis = 300L

    // The recovery state of the portal check (LoginFlowCoroutine.verifyPortalAccess).
    @JvmField var accessRecovery: AccessRecoveryState? = null

    // The verification methods offered and the time left (BackgroundTaskCoroutine kind 9), also
    // published on resultData.
    @JvmField var methodState: ColorsKey2? = null
    @JvmField val resultData = MutableLiveData<Any?>()


}
