/*
 * Wraps generated protobuf messages, so callers use method calls instead of proto accessors. Each
 * call reads the wrapped message directly and keeps no copy.
 */
package unnamed

import com.google.crypto.tink.proto.KeyData
import com.google.crypto.tink.proto.Keyset
import com.google.crypto.tink.shaded.protobuf.ByteString

/** One key of a keyset (Tink's Keyset.Key proto) read through the calls the keyset code makes. */
class KeyEntry(@JvmField val proto: Keyset.Key) {

    fun status(): KeyStatus = proto.status

    fun hasKeyData(): Boolean = proto.hasKeyData()

    fun keyId(): Int = proto.keyId

    /**
     * The raw enum number is read and then mapped through forNumber.
     */
    fun outputPrefix(): OutputPrefixEnum = OutputPrefixEnum.forNumber(proto.outputPrefixTypeValue)

    /**
     * A new Material wrapper is made on each call, around the same KeyData message.
     */
    fun keyData(): Material = Material(proto.keyData)

    /** The key material (KeyData): its type URL, serialized value and material type. */
    class Material(@JvmField val proto: KeyData) {
        fun typeUrl(): String = proto.typeUrl

        fun value(): ByteString = proto.value

        fun materialType(): KeyFormat = proto.keyMaterialType
    }
}
