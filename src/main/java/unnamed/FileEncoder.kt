/*
 * Lets a Glide Encoder be written under either name: each default body calls the other, so an
 * implementation must override at least one of them.
 */
package unnamed

import com.bumptech.glide.load.Encoder
import com.bumptech.glide.load.Options
import java.io.File

/**
 * A Glide encoder that writes data to a cache file. Implementors override one of the two names:
 * [encode] (a decoded resource, e.g. MediaHelper's GIF frames) or [encodeStream] (a source stream,
 * e.g. TaskDispatcher2's stream copy); each name leads to the other.
 */
interface FileEncoder : Encoder<Any> {
    override fun encode(data: Any, file: File, options: Options): Boolean = encodeStream(data, file, options)

    fun encodeStream(data: Any, file: File, options: Options): Boolean = encode(data, file, options)
}
