/*
 * Turns the handler's two values straight into an ApiResult, with no lookup of the code's text.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * The error handler of MainDispatcher's requests: the NAS's error code and message (read from the
 * "error_code" / "error_msg" of a failed reply) become the request's [ApiResult]. Built as a
 * suspend lambda (arity, completion, kind).
 */
@Suppress("UNUSED_PARAMETER")
class ErrorCallback(arity: Int, completion: Continuation<*>?, private val kind: Int) : suspend (Any?, String?) -> Any? {
    /**
     * The code must be a non-null Int, so a String such as "5000" throws ClassCastException; a
     * null message is passed on as null.
     */
    override suspend fun invoke(code: Any?, message: String?): Any? = ApiResult(code as Int, message)
}
