/*
 * Holds three pieces of thumbnail-reply handling: a suspend lambda that decodes the reply stream,
 * an alias that lets the error reader share ErrorCallback's code, and a function that wraps a
 * buffer as a response body.
 */
package unnamed

import kotlin.coroutines.Continuation
import okhttp3.ResponseBody.Companion.asResponseBody
import android.graphics.BitmapFactory
import java.io.InputStream

/**
 * Reads the image reply of a thumbnail call (ThumbnailHelper.loadThumbnail, the stream handler
 * of MainDispatcher.process; failures go to its ErrorCallback): the stream decoded as a bitmap,
 * ApiResult 9002 when the bytes are no image.
 * [arity] and [kind] are the lambda's slot numbers, kept as the callers pass them.
 */
class ErrorMapper(
    @JvmField val arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (InputStream) -> Any? {
    override suspend fun invoke(stream: InputStream): Any? {
        // use closes the stream after decoding, even if decoding throws; BitmapFactory returns
        // null for bytes it cannot read, and the elvis turns that null into the 9002 result.
        val bitmap = stream.use { BitmapFactory.decodeStream(it) }
            ?: return ApiResult(9002, "thumbnail could not be decoded")
        // Only a non-null bitmap reaches this line.
        return ConnectionResultSuccess(bitmap)
    }
}

/** The error reader of a stream request (ThumbnailHelper's ResultMapper(3, null, 1)): the NAS code and message as an ApiResult. */
typealias ResultMapper = ErrorCallback

/**
 * A response body read into memory (ThumbnailHelper.toSnapshot, as Retrofit buffers an error
 * body): the body's media type and length over the bytes already copied.
 */
fun FrameSnapshot(metadata: okhttp3.MediaType?, timestamp: Long, data: okio.Buffer): okhttp3.ResponseBody =
    data.asResponseBody(metadata, timestamp)
