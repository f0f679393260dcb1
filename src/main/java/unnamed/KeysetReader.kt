/*
 * Wraps a parsed EncryptedKeyset and hands out its still-encrypted keyset bytes.
 */
package unnamed

import com.google.crypto.tink.proto.EncryptedKeyset
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite
import java.io.InputStream

/** An encrypted keyset read from a stream (Tink's EncryptedKeyset proto). */
class KeysetReader(@JvmField val proto: EncryptedKeyset) {

    /**
     * The bytes are copied out on each call, so the returned sequence does not share storage with
     * the proto.
     */
    fun encryptedKeyset(): ByteSequence = ByteSequence.copyFrom(proto.encryptedKeyset.toByteArray())

    companion object {
        // Reads the stream to its end as one message; malformed input throws an IOException.
        @JvmStatic
        fun parseFrom(stream: InputStream, registry: ExtensionRegistryLite): KeysetReader =
            KeysetReader(EncryptedKeyset.parseFrom(stream, registry))
    }
}
