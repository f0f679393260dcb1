/*
 * All public entry points funnel into process, which does the HTTP check, the conversion of the
 * body to JSON and the success branching in one place. The companion's functions call the shared
 * DEFAULT instance, which INSTANCE also names. Parsers arrive untyped and are cast to suspend
 * functions only when they are invoked.
 */
package unnamed

import com.google.gson.Gson
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response

/**
 * Turns a NAS answer into a [ConnectionResult]. The NAS answers with a JSON envelope: "success"
 * true and the call's own fields, or "success" false with "error_code" and "error_msg".
 * - a failed HTTP status gives ApiResult(status code, status message), a missing body ApiResult 9000;
 * - "success" true gives ConnectionResultSuccess of what the call's parser makes of the JSON (a
 *   parser that already answers with a ConnectionResult is passed through);
 * - otherwise the error parser's answer, by default ApiResult(error_code (9999 if absent),
 *   error_msg (else the code's text)).
 * A parser is a suspend function of the JSON root: a Kotlin `suspend (JSONObject) -> Any?` or one of
 * the app's suspend lambda classes (ApiResponseParser, ...).
 */
class ResponseHandler private constructor() {

    suspend fun handle(response: Response<*>, parser: Any): Any? =
        process(response, parser, null)

    suspend fun handle(response: Response<*>, parser: suspend (JSONObject) -> Any?): Any? =
        process(response, parser, null)

    /** Same, the failed answer being mapped by [errorParser]. */
    suspend fun handleWithErrors(response: Response<*>, errorParser: Any, successParser: Any): Any? =
        process(response, successParser, errorParser)

    /** The continuation-passing form of [handle] used by the explicit state machines. */
    @JvmName("handleWith")
    fun handle(response: Response<*>, parser: Any, continuation: Continuation<*>): Any? {
        // Wrapping process in a suspend lambda lets Java state machines start it with their own
        // continuation; the call returns the result directly, or COROUTINE_SUSPENDED if the parser
        // suspends.
        val block: suspend () -> Any? = { process(response, parser, null) }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    private suspend fun process(response: Response<*>, parser: Any, errorParser: Any?): Any? {
        // Checked before the body is read, so an HTTP error such as 404 becomes ApiResult(404,
        // message) even when the server sent a JSON error envelope.
        if (!response.isSuccessful) {
            return ApiResult(response.code(), response.message())
        }
        val body = response.body() ?: return ApiResult(9000, "response body is null")
        // A JSONObject is used as it is, a ResponseBody or a String is parsed, and any other
        // object is round-tripped through Gson; a JSONException from bad text is not caught here
        // and reaches the caller.
        val root = when (body) {
            is JSONObject -> body
            is ResponseBody -> JSONObject(body.string())
            is String -> JSONObject(body)
            else -> JSONObject(Gson().toJson(body))
        }
        // optBoolean without a default treats a missing success as false, so an envelope lacking
        // the flag takes the error path.
        if (!root.optBoolean("success")) {
            return if (errorParser != null) parse(errorParser, root) else errorOf(root)
        }
        val value = parse(parser, root)
        // A parser that already returns a ConnectionResult, e.g. its own ApiResult, is not wrapped
        // a second time.
        return if (value is ConnectionResult<*>) value else ConnectionResultSuccess(value)
    }

    private fun errorOf(root: JSONObject): ApiResult {
        // A missing error_code becomes 9999; QrScannerUi.getErrorMessage supplies the text for the
        // code only when error_msg is absent.
        val errorCode = root.optInt("error_code", 9999)
        return ApiResult(errorCode, root.optString("error_msg", QrScannerUi.getErrorMessage(errorCode)))
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun parse(parser: Any, root: JSONObject): Any? =
        (parser as suspend (JSONObject) -> Any?).invoke(root)

    companion object {
        // The constructor is private, so DEFAULT, which INSTANCE also names, is the only instance.
        @JvmField
        val DEFAULT = ResponseHandler()

        @JvmField
        val INSTANCE = DEFAULT

        suspend fun handle(response: Response<*>, parser: Any): Any? = DEFAULT.handle(response, parser)

        suspend fun handle(response: Response<*>, parser: suspend (JSONObject) -> Any?): Any? =
            DEFAULT.handle(response, parser)

        /** [handle] whose answer is read by [mapper]. */
        suspend fun mapResponse(response: Response<*>, mapper: Any): Any? = DEFAULT.handle(response, mapper)

        /** [handle] with [transform] reading a successful answer and [fallback] a failed one. */
        suspend fun mapResponseWith(response: Response<*>, transform: Any, fallback: Any): Any? =
            DEFAULT.handleWithErrors(response, fallback, transform)
    }
}
