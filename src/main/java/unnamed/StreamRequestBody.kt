/*
 * Sends a caller-supplied stream as the body, with the media type and length taken as given rather
 * than measured.
 */
package unnamed

import java.io.InputStream
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

/**
 * Request body that streams a file from its input stream while the request is written, so a large
 * photo or video is never held in memory. It can be written once.
 */
class StreamRequestBody(
    private val mediaType: MediaType?,
    private val inputStream: InputStream,
    private val length: Long,
) : RequestBody() {
    override fun contentType(): MediaType? = mediaType

    override fun contentLength(): Long = length

    /**
     * The stream is read through once, so a second write would find it already used up.
     */
    override fun isOneShot(): Boolean = true

    override fun writeTo(sink: BufferedSink) {
        // use closes the stream even when writing to the sink fails.
        inputStream.source().use { source -> sink.writeAll(source) }
    }
}
