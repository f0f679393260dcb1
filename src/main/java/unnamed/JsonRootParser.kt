/*
 * Suspend function that returns its JSON argument as it is and never actually suspends, so
 * {"success":true} comes back as the same object that was passed in.
 */
package unnamed

import org.json.JSONObject

/**
 * The success parser the session keep-alive (SuspendLambdaTask revive calls, kinds 12 and 24) and
 * the reconnect step (kind 21) give ResponseHandler: the revive answer carries nothing beyond
 * "success", so the JSON root itself is the value (ResponseHandler wraps it in
 * ConnectionResultSuccess; a failed answer becomes its ApiResult). SuspendLambdaTask imports it
 * under the name RequestParams.
 */
class JsonRootParser(
    private val kind: Int,
    private val extra: Any?,
    private val arity: Int,
) : suspend (JSONObject) -> Any? {
    override suspend fun invoke(root: JSONObject): Any? = root
}
