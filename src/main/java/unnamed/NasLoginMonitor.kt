/*
 * Builds the coroutine body of the login manager's keep-alive job. Each round it sleeps, walks a
 * snapshot of the manager's cached logins, calls revive for each login that has a session and an
 * address, and drops the entries the NAS reports as not alive. The manager's login map is the only
 * shared state, and removals go straight into it.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import org.json.JSONObject

/**
 * NasLoginManager's monitor job (`CoroutineTask(7, manager, null)`, a lambda of the kind-7
 * slot that captures the manager, not the Java CoroutineTask group): while the manager's scope
 * lives it keeps every cached login's session alive with act=revive (sid) at the login's address,
 * every three minutes (the keep-alive period of the app's other revive loop). A login whose
 * session the NAS no longer accepts leaves the cache, so the next getOrLogin logs in again.
 */
@Suppress("UNUSED_PARAMETER")
fun CoroutineTask(kind: Int, manager: NasLoginManager, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    while (isActive) {
        // The delay comes first, so the first revive happens three minutes after launch rather
        // than at once.
        delay(180000L)
        // toList copies the entries, so removing from the live map below does not disturb this
        // iteration.
        for ((key, login) in manager.getLoginInfos().entries.toList()) {
            val entity = login.information
            val sid = entity.sid
            val url = entity.ipUrl
            // Logins without a sid or an address are never checked and stay cached.
            if (sid.isNullOrEmpty() || url.isNullOrEmpty()) continue
            val alive = try {
                val service = ServiceFactory.create(url, ApiCoroutines::class.java, ServiceFactory.defaultClient())
                val response = service.call("revive", sid) as retrofit2.Response<*>
                val body = (response.body() as? okhttp3.ResponseBody)?.string()
                // A login counts as dead on a non-2xx status, a missing body, or success false or
                // absent. A body that is not JSON throws, lands in the catch and keeps the login.
                response.isSuccessful && body != null && JSONObject(body).optBoolean("success", false)
            } catch (e: Exception) {
                // An unreachable address is not a refused session: the login stays cached.
                true
            }
            if (!alive) {
                manager.getLoginInfos().remove(key)
            }
        }
    }
}
