/*
 * Holds two coroutine bodies linked only through the view model's loginState. VolumeLoginPoll
 * writes at most one final value and then returns. VolumeStatusCollector reacts to each value it
 * sees, restarting the app on success and showing an error otherwise.
 */
package unnamed

import android.content.Intent
import com.velveza.aifoto.plus.MainActivity
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity
import com.velveza.libraryasustorlogin.login.kt.data.LoginStatusEvent
import com.velveza.libraryasustormonitor.nas.NasRemoveVolumeActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/*
 * The volume-removal status screen (NasRemoveVolumeActivity): while the NAS removes a volume the
 * screen waits for the NAS to take the session's login again, as the firmware update screen does
 * (LoginStatusObserver / UpdateStatusObserver kind 1), over the screen's view model
 * (ConnectionSession): the poll posts its outcome to loginState, the screen collects it.
 */

/**
 * The view model's poll (launched on the background dispatcher, kept in ConnectionSession's job
 * slot navController): every 3 seconds the session's login is tried again; a success posts the new
 * login info as a ConnectionResultSuccess, more than 50 transient failures (8888, 9201, 9999) post
 * 9200 "unable to login!", any other failure but the NAS-busy codes posts its code; each of those
 * ends the poll.
 */
class VolumeLoginPoll(
    private val session: ConnectionSession,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The counter is never reset, by busy codes or by anything else, so failures need not be
        // consecutive. The 51st transient failure ends the poll, which at 3 seconds per round
        // takes at least about 153 seconds.
        var errorCounter = 0
        while (scope.isActive) {
            // The wait comes before the first check, so the NAS gets 3 seconds before the first
            // attempt.
            delay(3000L)
            // If the stored login or the app context is gone, the poll ends without posting
            // anything, and the screen keeps waiting.
            val entity: NasLoginInfoEntity = AppConfig.loginInfo ?: return
            val context = SessionHolder.instance.appContext ?: return
            when (val current = LoginFlow.checkLoginStatus(context, entity)) {
                is LoginStatusEvent.LoginSuccess -> {
                    // A success without login info does not end the poll; the next round tries
                    // again.
                    val info = current.loginInfoEntity ?: continue
                    session.loginState.value = ConnectionResultSuccess(info)
                    return
                }
                is LoginStatusEvent.LoginFailed -> when (current.errorCode) {
                    8888, 9201, 9999 -> {
                        errorCounter++
                        if (errorCounter > 50) {
                            session.loginState.value = ApiResult(9200, "unable to login!")
                            return
                        }
                    }
                    // These codes are neither counted nor final, so the poll keeps waiting for as
                    // long as they come back.
                    9218, 9225, 9209, 9207, 9018, 9222, 9223 -> Unit
                    else -> {
                        session.loginState.value = ApiResult(current.errorCode, null)
                        return
                    }
                }
            }
        }
    }
}

/**
 * The screen's collector of the poll's outcome (kind 1, on the main thread in the activity's
 * lifecycle scope): once the NAS took the login again the app restarts from its main screen; a
 * failure is shown.
 */
class VolumeStatusCollector(
    private val activity: NasRemoveVolumeActivity,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends for as long as the scope lives. Values that are neither a
        // ConnectionResultSuccess nor an ApiResult are ignored. kind is not read here.
        activity.getViewModel().loginState.collect { value ->
            when (value) {
                is ConnectionResultSuccess -> {
                    val intent = Intent(activity, MainActivity::class.java)
                    // NEW_TASK together with CLEAR_TASK empties the existing task, so MainActivity
                    // starts on a fresh back stack; finish also closes this screen.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    activity.startActivity(intent)
                    activity.finish()
                }
                is ApiResult -> LazyHolder.showError(value.errorCode, activity, value.message)
            }
        }
    }
}
