package unnamed

import kotlin.coroutines.Continuation
import org.json.JSONObject

/**
 * The reply reader of act=pathFromID (PathResolver), in the form of the lambda the resolver
 * builds (kind, completion, arity): the path the NAS gives for the id, from the reply's "path".
 */
@Suppress("UNUSED_PARAMETER")
fun ResponseHandler(kind: Int, completion: Continuation<*>?, arity: Int): suspend (JSONObject) -> Any? =
    { root -> root.optString("path") }
