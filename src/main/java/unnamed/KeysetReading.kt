/*
 * The read helpers convert the wrapper with toProto() on every call and wrap each key in a fresh
 * KeyEntry, so repeated calls allocate anew. ProtoKeySerializations maps the app's prefix enum
 * onto Tink's by number. PrimitiveWrapperRegistry pairs a wrapper table, which starts empty and is
 * swapped atomically, with Tink's own registry lookup.
 */
package unnamed

import com.google.crypto.tink.proto.Keyset
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite

// A keyset (KeysetProto) as the keyset handle code of AlbumRepository (kind 11) and ProtoMapper
// read it: its keys, their count, one key by index, the primary key id; and a keyset parsed from
// its serialized (decrypted) bytes.

fun KeysetProto.keyCount(): Int = toProto().keyCount

/**
 * Makes one new KeyEntry per key, in keyset order.
 */
fun KeysetProto.keys(): List<KeyEntry> = toProto().keyList.map { KeyEntry(it) }

/**
 * An index outside 0 until keyCount throws IndexOutOfBoundsException from the proto list.
 */
fun KeysetProto.key(index: Int): KeyEntry = KeyEntry(toProto().getKey(index))

/**
 * This is the keyset-level id of the primary key; it is 0 when the proto leaves it unset.
 */
fun KeysetProto.primaryKeyId(): Int = toProto().primaryKeyId

/**
 * The bytes must already be decrypted; malformed bytes throw InvalidProtocolBufferException.
 */
fun KeysetProto.Companion.parseFrom(bytes: ByteArray, registry: ExtensionRegistryLite): KeysetProto =
    KeysetProto.of(Keyset.parseFrom(bytes, registry))

/** Tink's ProtoKeySerialization of a keyset's key (its type URL, value, material, prefix type and id). */
object ProtoKeySerializations {
    // The prefix enum is converted through its number, so both enums must number their values
    // alike; forNumber gives null for a number that Tink's enum lacks.
    @JvmStatic
    fun create(
        typeUrl: String,
        value: com.google.crypto.tink.shaded.protobuf.ByteString,
        materialType: KeyFormat,
        outputPrefix: OutputPrefixEnum,
        idRequirement: Int?,
    ): com.google.crypto.tink.internal.ProtoKeySerialization =
        com.google.crypto.tink.internal.ProtoKeySerialization.create(
            typeUrl,
            value,
            materialType,
            com.google.crypto.tink.proto.OutputPrefixType.forNumber(outputPrefix.number),
            idRequirement,
        )
}

/**
 * The primitive wrappers a keyset handle turns its primitive sets into (Tink's registry of
 * wrappers): the class of the primitives a wrapper takes (Tink's registry answers), and [current],
 * the table of the wrappers registered with the app's own keyset code, by the primitive class
 * they give. The app registers none, so a primitive of its keyset handle is made by Tink itself.
 */
object PrimitiveWrapperRegistry {
    /**
     * Swapping the whole table through the reference hands each reader one complete table object
     * at a time.
     */
    @JvmField
    val current: java.util.concurrent.atomic.AtomicReference<WrapperTable> =
        java.util.concurrent.atomic.AtomicReference(WrapperTable(emptyMap()))

    /**
     * Asks Tink's global primitive registry; failures there arrive as GeneralSecurityException.
     */
    @JvmStatic
    @Throws(java.security.GeneralSecurityException::class)
    fun inputPrimitiveClass(wrapperClass: Class<*>): Class<*>? =
        com.google.crypto.tink.internal.MutablePrimitiveRegistry.globalInstance().getInputPrimitiveClass(wrapperClass)
}
