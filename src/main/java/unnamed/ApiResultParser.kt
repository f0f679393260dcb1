/*
 * Implements the suspend function type (JSONObject) -> Any? so it can be handed to code that
 * expects a parser; invoke ignores the JSON and always returns Unit, whatever kind was given.
 */
package unnamed

import kotlin.coroutines.Continuation
import org.json.JSONObject

/**
 * Success parser of the password service calls of NasAuthRepository (kind 22 set_by_sid, 23 verify,
 * 24 keep_current_pwd): these answers carry nothing but "success": true, so the parsed value is
 * Unit; failures never reach it (the response handler turns them into ApiResult).
 */
class ApiResultParser(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (JSONObject) -> Any? {

    override suspend fun invoke(root: JSONObject): Any? = kotlin.Unit
}
