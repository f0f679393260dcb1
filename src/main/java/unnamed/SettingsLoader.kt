/*
 * Glide calls encode on a ByteBuffer, and it forwards data, file and options unchanged to
 * writeToFile. Its Boolean is what Glide takes as whether the file was written.
 */
package unnamed

import com.bumptech.glide.load.Encoder
import com.bumptech.glide.load.Options
import java.io.File
import java.nio.ByteBuffer

/**
 * Glide's encoder of a ByteBuffer into a cache file (RegistryFactory appends MediaInfoFormatter as
 * the ByteBuffer encoder); the implementor writes it in writeToFile.
 */
interface SettingsLoader : Encoder<ByteBuffer> {
    fun writeToFile(o: Any?, file: File, options: EncodeOptions): Boolean

    override fun encode(data: ByteBuffer, file: File, options: Options): Boolean = writeToFile(data, file, options)
}
