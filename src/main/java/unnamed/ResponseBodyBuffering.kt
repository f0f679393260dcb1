/*
 * Three small extensions that give ResponseBody and BufferedSource calls the names the buffering
 * code uses.
 */
package unnamed

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource

// A response body read into memory (ThumbnailHelper.toSnapshot, as Retrofit buffers a body): the
// body's source copied into a buffer, with the body's media type and length.

/** The body's media type. */
fun ResponseBody.metadata(): MediaType? = contentType()

/** The body's length in bytes (-1 when unknown). */
fun ResponseBody.timestamp(): Long = contentLength()

/** Reads the whole source into [buffer]. */
fun BufferedSource.copyTo(buffer: Buffer) {
    // readAll drains the source until it is exhausted, so afterwards the source is empty and the
    // whole body is held in memory.
    readAll(buffer)
}
