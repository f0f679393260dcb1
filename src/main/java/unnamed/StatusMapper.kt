package unnamed

import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity
import kotlin.coroutines.Continuation
import org.json.JSONObject

/**
 * The parser of the session-status answer (TaskHolder.checkStatus, act=check-status): a successful
 * answer means the session of [entity] is still valid, and the result is that login entity
 * (ResponseHandler wraps it as ConnectionResultSuccess; a failed answer never reaches here).
 */
class StatusMapper(
    private val owner: TaskHolder,
    private val entity: NasLoginInfoEntity,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (JSONObject) -> Any? {
    override suspend fun invoke(root: JSONObject): Any? = entity
}
