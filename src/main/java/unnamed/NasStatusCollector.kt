/*
 * Serves as a coroutine body. Each turn awaits one pollEvents call, then either classifies the
 * answer with statusOf or maps the failure code through LoginManager, and hands any status other
 * than None to notifyListeners. It shares retryCount, lock and listeners with the LoginManager it
 * was built with. Every good answer resets retryCount, and the stamp of each answer is passed to
 * the next poll.
 */
package unnamed

import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity
import com.velveza.libraryasustorlogin.monitor.data.Status
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject
import kotlin.coroutines.Continuation

/**
 * LoginManager's monitoring of a signed-in NAS (startMonitoring): it long-polls the NAS's event
 * CGI (NasRemoteApi.pollEvents, passing back the stamp of the last answer) and turns each answer
 * into a NAS status: the NAS going down (halt: reboot, shutdown, suspend), an ADM update or a
 * volume removal under way, or, for a failed request, the status of its error code
 * (LoginManager.toNasStatus; a dropped connection is tried again a few times first). Every status
 * other than None goes to the registered listeners (LoginRequest); monitoring ends when the NAS
 * goes down or the connection is lost for good.
 */
class NasStatusCollector(
    private val manager: LoginManager,
    private val loginInfo: NasLoginInfoEntity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val api = NasRemoteApi()
        // "0" is sent on the first poll, and the previous stamp is kept when an answer has none.
        var stamp = "0"
        while (scope.isActive) {
            val result = api.pollEvents(loginInfo, POLL_SECONDS, stamp)
            // A monitoring that was stopped or replaced (startMonitoring again) while its poll was
            // under way reports nothing: the running one reports the same event.
            if (!scope.isActive) return
            val status: Status.NasStatus
            if (result is ConnectionResultSuccess) {
                manager.retryCount = 0
                // A success whose value is not a JSONObject is read as an empty answer, which
                // gives None.
                val root = result.value as? JSONObject ?: JSONObject()
                stamp = root.optString("stamp", stamp)
                status = statusOf(root)
            } else {
                // 9000 is used when a failed result is not an ApiResult.
                val code = (result as? ApiResult)?.errorCode ?: 9000
                status = LoginManager.toNasStatus(manager, code)
                // A failure code that maps to None is retried every 3 seconds without limit and
                // without counting.
                if (status is Status.NasStatus.None) {
                    delay(RETRY_DELAY_MS)
                    continue
                }
                // The prefix increment on the manager's counter with MAX_RETRIES 3 works like
                // this: the count goes 0→1 and 1→2 and both disconnects are retried, then 2→3
                // fails the test, so Disconnect is reported and monitoring ends. Because the
                // counter lives on the manager, it carries over into a restarted monitoring until
                // a good answer resets it.
                if (status is Status.NasStatus.Disconnect && ++manager.retryCount < MAX_RETRIES) {
                    delay(RETRY_DELAY_MS)
                    continue
                }
            }
            // On a good answer, None means nothing happened; it is not reported and polling goes
            // on.
            if (status !is Status.NasStatus.None) {
                notifyListeners(status)
            }
            // Every failure that reaches this point ends the monitoring after being reported. A
            // good answer ends it only for the halt statuses. AdmUpdate and RemoveVolume are
            // reported each time an answer carries them, and polling continues.
            if (result !is ConnectionResultSuccess || status is Status.NasStatus.Reboot ||
                status is Status.NasStatus.ShutDown || status is Status.NasStatus.Suspend
            ) {
                return
            }
        }
    }

    private suspend fun notifyListeners(status: Status.NasStatus) {
        // The list is copied under the manager's mutex and the listeners are called outside it. A
        // listener that registers or unregisters during the call therefore takes the lock freely,
        // which matters because a Mutex is not reentrant. Entries that are not LoginRequest are
        // skipped.
        val listeners = manager.lock.withLock { ArrayList<Any?>(manager.listeners.value) }
        for (listener in listeners) {
            (listener as? LoginRequest)?.onStatusChanged(status)
        }
        // The app's own handler of the session's statuses: ConnectionLostState.startMonitoring
        // installs it on StatusMonitor.instance as GenericDispatcher kind 8 over itself.
        ((StatusMonitor.instance.listener as? GenericDispatcher)?.payload as? NetworkStatusListener)?.onStatusChanged(status)
    }

    private fun statusOf(root: JSONObject): Status.NasStatus {
        // halt is checked before every other flag and is compared case-insensitively, so "Reboot"
        // also counts; any other text falls through.
        when (root.optString("halt", "").lowercase()) {
            "reboot" -> return Status.NasStatus.Reboot()
            "shutdown" -> return Status.NasStatus.ShutDown()
            "suspend" -> return Status.NasStatus.Suspend()
        }
        if (isSet(root.opt("adm_update"))) {
            return Status.NasStatus.AdmUpdate()
        }
        val maintenance = root.optJSONObject("maintenance")
        // Only the exact, case-sensitive value "remove_volume" counts.
        if (maintenance != null && maintenance.optString("function") == "remove_volume") {
            return Status.NasStatus.RemoveVolume()
        }
        return Status.NasStatus.None()
    }

    /** A flag of the answer counts when it is true, a non-zero number, or a non-empty text or object. */
    private fun isSet(value: Any?): Boolean = when (value) {
        // For example, "0", "false", "None", 0.5 (whose toInt is 0) and an empty object are all
        // unset, while "1", "yes", 2 and any JSONArray, even an empty one, are set.
        null, JSONObject.NULL -> false
        is Boolean -> value
        is Number -> value.toInt() != 0
        is String -> value.isNotEmpty() && value != "0" && !value.equals("false", ignoreCase = true) && !value.equals("none", ignoreCase = true)
        is JSONObject -> value.length() > 0
        else -> true
    }

    private companion object {
        /**
         * The duration handed to pollEvents for each request.
         */
        const val POLL_SECONDS = 60
        const val RETRY_DELAY_MS = 3000L
        const val MAX_RETRIES = 3
    }
}
