/*
 * Holds an OkHttp response with its body and status code, plus body extensions for the content
 * type, its top-level type and the full text.
 */
package unnamed

import okhttp3.MediaType
import okhttp3.ResponseBody

/** The answer of an HttpCall: the OkHttp response and its body (frames), which the caller closes. */
class CallResponse(@JvmField val response: okhttp3.Response) {
    /**
     * Captured once at construction; null when OkHttp gives the response no body.
     */
    @JvmField
    val frames: ResponseBody? = response.body

    val code: Int
        get() = response.code
}

/** The body's content type (null when the server sent none). */
val ResponseBody.metadata: MediaType?
    get() = contentType()

/** The top-level type of a media type, e.g. "image" for image/jpeg. */
val MediaType.mimeType: String
    get() = type

/** The whole body as text (it can be read once). */
fun ResponseBody.readText(): String = string()
