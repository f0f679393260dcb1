package unnamed

import kotlin.coroutines.Continuation
import okhttp3.ResponseBody.Companion.asResponseBody
import org.json.JSONObject

/**
 * Reads a failed NAS reply ("success" false) of a thumbnail call (ThumbnailHelper.loadThumbnail,
 * the error parser of MainDispatcher.process): ApiResult(error_code (9999 if absent), error_msg,
 * else the code's text), as ResponseHandler reads the failures it has no parser for.
 * [arity] and [kind] are the lambda's slot numbers, kept as the callers pass them.
 */
class ErrorMapper(
    @JvmField val arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (JSONObject) -> Any? {
    override suspend fun invoke(reply: JSONObject): Any? {
        val errorCode = reply.optInt("error_code", 9999)
        return ApiResult(errorCode, reply.optString("error_msg", QrScannerUi.getErrorMessage(errorCode)))
    }
}

/**
 * A response body read into memory (ThumbnailHelper.toSnapshot, as Retrofit buffers an error
 * body): the body's media type and length over the bytes already copied.
 */
fun FrameSnapshot(metadata: okhttp3.MediaType?, timestamp: Long, data: okio.Buffer): okhttp3.ResponseBody =
    data.asResponseBody(metadata, timestamp)
