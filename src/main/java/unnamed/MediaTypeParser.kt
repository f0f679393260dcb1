/*
 * Throws IllegalArgumentException on a malformed type string, unlike MediaTypes.parse.
 */
package unnamed

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

/** OkHttp's MediaType.get(String) under the name the repositories call it by. */
object MediaTypeParser {
    @JvmStatic
    fun parse(value: String): MediaType = value.toMediaType()
}
