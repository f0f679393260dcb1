/*
 * A suspend function object that, on each call, builds a new BackgroundTaskCoroutine from its
 * stored kind, owner and entity together with the JSON reply. It then returns whatever that
 * coroutine's run produces.
 */
package unnamed

import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity
import kotlin.coroutines.Continuation
import org.json.JSONObject

/**
 * The parser of the session-status answer (TaskHolder.checkStatus, act=check-status), the app check
 * of BackgroundTaskCoroutine kind 0: the NAS app listed first must be installed and enabled, and its
 * version and package go on the login [entity] (ResponseHandler wraps the result as
 * ConnectionResultSuccess; a failed answer never reaches here).
 */
class StatusMapper(
    private val owner: TaskHolder,
    private val entity: NasLoginInfoEntity,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (JSONObject) -> Any? {
    /**
     * A new coroutine object per call means one reply's parse shares no running state with
     * another's.
     */
    override suspend fun invoke(root: JSONObject): Any? = BackgroundTaskCoroutine(kind, owner, entity, root).run()
}
