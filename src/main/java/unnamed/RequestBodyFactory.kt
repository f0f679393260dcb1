/*
 * A static entry point so Java callers reach the toRequestBody extension; a null media type gives
 * a body without Content-Type.
 */
package unnamed

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/** OkHttp's RequestBody.create(String, MediaType) under the name the repositories call it by. */
object RequestBodyFactory {
    @JvmStatic
    fun create(content: String, contentType: MediaType?): RequestBody = content.toRequestBody(contentType)
}
