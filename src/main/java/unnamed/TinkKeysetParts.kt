/*
 * Wraps Tink's keyset and key protobuf builders as lite messages, so a keyset can be put together
 * key by key and then read back as Tink's own proto. Each wrapper owns one mutable builder. The
 * companion setters write straight into the builder of the wrapper they are given, and toProto
 * builds a snapshot of that builder's current state. Key ids come from Tink's random id source. A
 * small writer emits protobuf tags and unsigned varints to an OutputStream for the schema side.
 */
package unnamed

import com.google.crypto.tink.proto.KeyData
import com.google.crypto.tink.proto.KeyStatusType
import com.google.crypto.tink.proto.Keyset
import com.google.crypto.tink.proto.OutputPrefixType
import java.io.OutputStream

/** The builder of a keyset under the name ClientTaskHolder's keyset manager (kind 0 target) uses. */
typealias KeysetBuilder = ProtoBuilder

/**
 * One key of a keyset (Tink's Keyset.Key) as a lite message: the keyset manager sets its key data,
 * id, status and output prefix through the static setters on the builder's instance.
 */
class KeyProto private constructor(private val proto: Keyset.Key.Builder) : LiteMessage() {

    /**
     * Builds the current state and reopens it as a new builder, so the copy and this wrapper stop
     * sharing a builder.
     */
    override fun newMutableCopy(): LiteMessage = KeyProto(proto.build().toBuilder())

    fun getKeyId(): Int = proto.keyId

    /** The key as Tink's proto. */
    fun toProto(): Keyset.Key = proto.build()

    companion object {
        // Empty prototype handed to each ProtoBuilder that newBuilder creates.
        private val DEFAULT = KeyProto(Keyset.Key.newBuilder())

        @JvmStatic
        fun of(key: Keyset.Key): KeyProto = KeyProto(key.toBuilder())

        @JvmStatic
        fun newBuilder(): ProtoBuilder = ProtoBuilder(DEFAULT)

        @JvmStatic
        fun setKeyData(key: KeyProto, keyData: KeyData?) {
            // Passing null clears any key data set earlier instead of leaving it in place.
            if (keyData != null) key.proto.setKeyData(keyData) else key.proto.clearKeyData()
        }

        @JvmStatic
        fun setKeyId(key: KeyProto, keyId: Int) {
            key.proto.setKeyId(keyId)
        }

        /** A new key is always enabled. */
        @JvmStatic
        fun setEnabledStatus(key: KeyProto) {
            key.proto.setStatus(KeyStatusType.ENABLED)
        }

        @JvmStatic
        fun setOutputPrefixType(key: KeyProto, type: OutputPrefixType) {
            key.proto.setOutputPrefixType(type)
        }
    }
}

/** A keyset (Tink's Keyset) as a lite message: its keys, in the order they were added. */
class KeysetProto private constructor(private val proto: Keyset.Builder) : LiteMessage() {

    /**
     * Like KeyProto's copy: built, then reopened, so the two wrappers never share one builder.
     */
    override fun newMutableCopy(): LiteMessage = KeysetProto(proto.build().toBuilder())

    /**
     * Each key is rewrapped from the built message, so setters called on the returned wrappers
     * leave this keyset unchanged.
     */
    fun getKeyList(): List<KeyProto> = proto.keyList.map { KeyProto.of(it) }

    /** The keyset as Tink's proto. */
    fun toProto(): Keyset = proto.build()

    companion object {
        private val DEFAULT = KeysetProto(Keyset.newBuilder())

        /** A keyset read from Tink's proto (a parsed or decrypted keyset). */
        @JvmStatic
        fun of(keyset: Keyset): KeysetProto = KeysetProto(keyset.toBuilder())

        @JvmStatic
        fun newBuilder(): ProtoBuilder = ProtoBuilder(DEFAULT)

        @JvmStatic
        fun addKey(keyset: KeysetProto, key: KeyProto) {
            // The key is built at the moment it is added, so later changes to that key wrapper do
            // not reach the keyset.
            keyset.proto.addKey(key.toProto())
        }
    }
}

/** New key ids for a keyset (Tink's random key id). */
object KeyIds {
    @JvmStatic
    fun newKeyId(): Int = com.google.crypto.tink.internal.Util.randKeyId()
}

/**
 * The serialization schema of a message (protobuf's Schema): writes a message's fields to a field
 * writer (a ClientTaskHolder of kind 11) and tells its serialized size.
 */
interface MessageSchema {
    fun writeTo(message: Any?, writer: ClientTaskHolder?)

    fun getSerializedSize(message: Any?): Int
}

/** A message's size as its schema serializes it (AbstractMessageLite.getSerializedSize(Schema)). */
fun com.google.crypto.tink.shaded.protobuf.AbstractMessageLite<*, *>.b(schema: MessageSchema): Int =
    schema.getSerializedSize(this)

/**
 * The output stream of the protobuf wire format (CodedOutputStream): tags and unsigned varints go
 * out 7 bits per byte, low bits first; wrapper is the field writer built over this output.
 */
class CodedOutput(private val out: OutputStream) {
    @JvmField
    var wrapper: ClientTaskHolder? = null

    fun writeTag(fieldNumber: Int, wireType: Int) {
        // Packs the field number above the three wire-type bits; field 1 with wire type 2 gives (1
        // shl 3) or 2 = 10, which goes out as one byte.
        writeUInt32((fieldNumber shl 3) or wireType)
    }

    fun writeUInt32(value: Int) {
        var v = value
        // Loops while any bit above the low seven is set, and ushr shifts in zeros, so a negative
        // value ends after five bytes. For 300 the first byte is (300 and 0x7F) or 0x80 = 172,
        // then 300 ushr 7 = 2 is written as the last byte.
        while (v and 0x7F.inv() != 0) {
            out.write((v and 0x7F) or 0x80)
            v = v ushr 7
        }
        out.write(v)
    }

    fun write(bytes: ByteArray, offset: Int, length: Int) {
        out.write(bytes, offset, length)
    }
}
