/*
 * Gives null, not an exception, for a malformed media-type string.
 */
package unnamed

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull

/**
 * Media types of request bodies.
 */
object MediaTypes {
    @JvmStatic
    fun parse(value: String): MediaType? = value.toMediaTypeOrNull()
}
