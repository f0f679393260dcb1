/*
 * Wraps Tink's keyset protos and its Android Keystore client in small mutable classes, so keysets
 * can be built, encrypted and read back. A new keyset grows through cu4.d on a pg2 builder and is
 * handed out by cu4.s as an ln5 handle. It is stored as a pd1 that carries encrypted bytes and
 * optional key info. Reading goes the other way: pw2 reads the stored bytes, ln5.I decrypts them
 * with the master key's Aead, and sg2.E parses the plaintext into a keyset.
 */
package unnamed

import com.google.crypto.tink.Aead
import com.google.crypto.tink.Registry
import com.google.crypto.tink.integration.android.AndroidKeystoreKmsClient
import com.google.crypto.tink.proto.EncryptedKeyset
import com.google.crypto.tink.proto.KeyData
import com.google.crypto.tink.proto.KeyStatusType
import com.google.crypto.tink.proto.KeyTemplate
import com.google.crypto.tink.proto.Keyset
import com.google.crypto.tink.proto.KeysetInfo
import com.google.crypto.tink.proto.OutputPrefixType
import com.google.crypto.tink.shaded.protobuf.ByteString
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite
import com.google.crypto.tink.subtle.Hex
import java.io.InputStream
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.SecureRandom

// Tink's AndroidKeysetManager parts under the short names that LoginController's keyset members call
// (openKeysetHandle, createAndStoreKeyset, createMasterKey, parseKeyset...). The keysets are kept as
// small mutable messages and (de)serialized through Tink's own protos (tink-android is served).

/** Aead (the master key): [a] encrypts, [b] decrypts. */
typealias h8 = Aead

/**
 * Both extensions pass straight to Tink's Aead, and the associated data must match between encrypt
 * and decrypt. ln5.I always decrypts with an empty array, so bytes encrypted with any other
 * associated data fail there with GeneralSecurityException.
 */
fun Aead.a(plaintext: ByteArray, associatedData: ByteArray): ByteArray = encrypt(plaintext, associatedData)

fun Aead.b(ciphertext: ByteArray, associatedData: ByteArray): ByteArray = decrypt(ciphertext, associatedData)

/** KeyStatusType. */
typealias dg2 = KeyStatusType

/** KeysetInfo's first key ([y]) and a key info's id ([A]). */
fun KeysetInfo.y(): KeysetInfo.KeyInfo = getKeyInfo(0)

fun KeysetInfo.KeyInfo.A(): Int = keyId

/** ExtensionRegistryLite: [a] is the empty registry. */
object ng1 {
    @JvmStatic
    fun a(): ExtensionRegistryLite = ExtensionRegistryLite.getEmptyRegistry()
}

/** ByteString: [f] copies a range of bytes; [Y] is the empty one. */
class h40(@JvmField val value: ByteString) {
    companion object {
        @JvmField
        val Y = h40(ByteString.EMPTY)

        /**
         * copyFrom takes a snapshot of bytes from offset to offset+size, so the caller may reuse
         * or clear the array afterwards; an offset or size outside the array throws.
         */
        @JvmStatic
        fun f(bytes: ByteArray, offset: Int, size: Int): h40 = h40(ByteString.copyFrom(bytes, offset, size))
    }
}

/** Hex: [b] encodes, [a] decodes (an odd length or a non-hex digit throws IllegalArgumentException). */
object q07 {
    @JvmStatic
    fun b(bytes: ByteArray): String = Hex.encode(bytes)

    @JvmStatic
    fun a(hex: String): ByteArray = Hex.decode(hex)
}

/** A message builder: [Y] is the message being built, [g] copies it before a change once built, [b] builds. */
open class ax1(@JvmField var Y: Any?) {
    /**
     * Records whether b() has handed out Y. Once it has, the next g() swaps Y for a copy, so later
     * edits do not reach the message the caller already holds.
     */
    private var built = false

    /**
     * Callers must call g() before changing Y, as cu4.d does before it adds a key. Without that
     * call, a change made after b() would also show in the message that b() already returned.
     */
    fun g() {
        if (built) {
            Y = copyOf(Y)
            built = false
        }
    }

    fun b(): Any? {
        built = true
        return Y
    }

    /**
     * Only sg2 and pd1 get copied; any other message is passed through as is, so g() separates
     * only those two types from earlier results.
     */
    private fun copyOf(message: Any?): Any? = when (message) {
        is sg2 -> message.copy()
        is pd1 -> message.copy()
        else -> message
    }
}

/** Keyset builder. */
class pg2(keyset: sg2) : ax1(keyset)

/** Keyset: the primary key id and the keys; [e] serializes it (Tink's Keyset proto). */
class sg2 {
    /**
     * Starts at 0. Ids drawn in cu4.d are never 0, so this value matches no key added there until
     * w sets a real id.
     */
    @JvmField
    var primaryKeyId: Int = 0

    @JvmField
    val keys = ArrayList<Key>()

    /** Keyset.Key: key data, status [D], id [B] and output prefix. */
    class Key(val keyData: KeyData, val status: KeyStatusType, val keyId: Int, val outputPrefixType: OutputPrefixType) {
        fun B(): Int = keyId

        fun D(): KeyStatusType = status

        override fun equals(other: Any?): Boolean = other is Key && other.keyData == keyData &&
            other.status == status && other.keyId == keyId && other.outputPrefixType == outputPrefixType

        // Hashing only the id stays consistent with equals, because equal keys share an id; keys
        // that differ only in data or status collide but still compare unequal.
        override fun hashCode(): Int = keyId
    }

    /**
     * Shallow copy: the copy gets a new list holding the same Key objects. That is enough because
     * Key's fields are vals and Tink's KeyData proto is immutable.
     */
    fun copy(): sg2 = sg2().also { it.primaryKeyId = primaryKeyId; it.keys.addAll(keys) }

    /** A builder over a copy. */
    fun v(): pg2 = pg2(copy())

    fun z(): Int = keys.size

    fun y(index: Int): Key = keys[index]

    /**
     * Builds Tink's Keyset proto in list order and copies each key's status and prefix as stored.
     * A key made in cu4.d therefore carries ENABLED, plus TINK unless its template named another
     * prefix.
     */
    fun toProto(): Keyset = Keyset.newBuilder().setPrimaryKeyId(primaryKeyId).addAllKey(keys.map {
        Keyset.Key.newBuilder().setKeyData(it.keyData).setStatus(it.status).setKeyId(it.keyId)
            .setOutputPrefixType(it.outputPrefixType).build()
    }).build()

    fun e(): ByteArray = toProto().toByteArray()

    /**
     * Equality needs the same primary id and the same keys in the same order, because ArrayList
     * equality compares element by element.
     */
    override fun equals(other: Any?): Boolean = other is sg2 && other.primaryKeyId == primaryKeyId && other.keys == keys

    override fun hashCode(): Int = primaryKeyId * 31 + keys.hashCode()

    companion object {
        @JvmStatic
        fun C(): pg2 = pg2(sg2())

        @JvmStatic
        fun D(input: InputStream, registry: ExtensionRegistryLite): sg2 = of(Keyset.parseFrom(input, registry))

        // D and E both use Tink's proto parser, which throws on malformed bytes; ln5.I calls E on
        // the decrypted plaintext.
        @JvmStatic
        fun E(bytes: ByteArray, registry: ExtensionRegistryLite): sg2 = of(Keyset.parseFrom(bytes, registry))

        /** Sets the primary key id of [keyset]. */
        @JvmStatic
        fun w(keyset: sg2, keyId: Int) {
            keyset.primaryKeyId = keyId
        }

        fun of(proto: Keyset): sg2 = sg2().also { keyset ->
            keyset.primaryKeyId = proto.primaryKeyId
            // Each proto key becomes a Key with the same data, status, id and prefix, and list
            // order is kept.
            proto.keyList.forEach { keyset.keys.add(Key(it.keyData, it.status, it.keyId, it.outputPrefixType)) }
        }
    }
}

/** Util.getKeysetInfo: the ids, types, statuses and prefixes of a keyset's keys, without key material. */
object ym5 {
    /**
     * Lists the keys in keyset order, and the primary id is carried over unchanged, so the info
     * can be set on a pd1 through x beside the encrypted bytes.
     */
    @JvmStatic
    fun a(keyset: sg2): KeysetInfo = KeysetInfo.newBuilder().setPrimaryKeyId(keyset.primaryKeyId).addAllKeyInfo(keyset.keys.map {
        KeysetInfo.KeyInfo.newBuilder().setTypeUrl(it.keyData.typeUrl).setStatus(it.status)
            .setOutputPrefixType(it.outputPrefixType).setKeyId(it.keyId).build()
    }).build()
}

/** EncryptedKeyset: the encrypted bytes and the keyset info; [e] serializes it. */
class pd1 {
    /**
     * Starts as the empty ByteString, and keysetInfo starts as null; e() leaves the info field out
     * of the proto while it is null.
     */
    var encryptedKeyset: h40 = h40.Y
    var keysetInfo: KeysetInfo? = null

    fun copy(): pd1 = pd1().also { it.encryptedKeyset = encryptedKeyset; it.keysetInfo = keysetInfo }

    fun e(): ByteArray {
        val builder = EncryptedKeyset.newBuilder().setEncryptedKeyset(encryptedKeyset.value)
        keysetInfo?.let { builder.setKeysetInfo(it) }
        return builder.build().toByteArray()
    }

    companion object {
        @JvmStatic
        fun z(): ax1 = ax1(pd1())

        @JvmStatic
        fun w(message: pd1, encrypted: h40) {
            message.encryptedKeyset = encrypted
        }

        @JvmStatic
        fun x(message: pd1, info: KeysetInfo) {
            message.keysetInfo = info
        }
    }
}

/** KeysetHandle over the keyset [Y]. */
class ln5(@JvmField val Y: sg2) {
    companion object {
        /** Reads an encrypted keyset and decrypts it with [masterKey] (empty associated data). */
        @JvmStatic
        fun I(reader: pw2, masterKey: Aead?): ln5 {
            // A null master key stops here with GeneralSecurityException before the reader is
            // touched, so the stream is left unread.
            if (masterKey == null) throw GeneralSecurityException("no master key to decrypt the keyset")
            // The stored bytes parse as an EncryptedKeyset proto. Only its encryptedKeyset field
            // is decrypted; any keyset info stored beside it is not read.
            val encrypted = EncryptedKeyset.parseFrom(reader.read(), ExtensionRegistryLite.getEmptyRegistry())
            val keyset = sg2.E(masterKey.b(encrypted.encryptedKeyset.toByteArray(), ByteArray(0)), ng1.a())
            // j returns null only for a null keyset, and E never gives one, so the !! holds; a
            // keyset without keys throws from j instead.
            return j(keyset)!!
        }

        /** A handle of [keyset] (null for none); a keyset without keys is rejected. */
        @JvmStatic
        fun j(keyset: sg2?): ln5? {
            if (keyset == null) return null
            // z() counts the keys, and a count of zero is refused, so every handle made here holds
            // at least one key.
            if (keyset.z() <= 0) throw GeneralSecurityException("empty keyset")
            return ln5(keyset)
        }
    }
}

/** KeyTemplate holder: [a] is the template. */
class gg2(@JvmField val a: KeyTemplate)

/** KeysetManager (kind 23) over the keyset builder [Y]: [d] adds a key, [s] hands out the keyset. */
class cu4(kind: Int, @JvmField val Y: pg2) {
    /** Adds a new ENABLED key made from [template], with a fresh id. */
    fun d(template: KeyTemplate) {
        // Registry.newKeyData needs a key manager registered for the template's type URL and
        // throws GeneralSecurityException when there is none.
        val keyData = Registry.newKeyData(template)
        val keyset = Y.Y as sg2
        val random = SecureRandom()
        var id: Int
        do {
            // The mask clears the sign bit, so an id is never negative, and the loop also rejects
            // 0 and any id already in the keyset. For example, nextInt() = -5 gives 2147483643.
            id = random.nextInt() and 0x7fffffff
        } while (id == 0 || keyset.keys.any { it.keyId == id })
        // A template with UNKNOWN_PREFIX gives the key the TINK prefix; any other prefix in the
        // template is kept.
        val prefix = if (template.outputPrefixType == OutputPrefixType.UNKNOWN_PREFIX) OutputPrefixType.TINK else template.outputPrefixType
        // g() runs right before the add, so a keyset already handed out by b() is copied first.
        // The id check above read the old message, which holds the same keys.
        Y.g()
        (Y.Y as sg2).keys.add(sg2.Key(keyData, KeyStatusType.ENABLED, id, prefix))
    }

    /**
     * s hands out a copy, so keys added later through d do not appear in a handle already
     * returned.
     */
    fun s(): ln5 = ln5((Y.Y as sg2).copy())
}

/**
 * AndroidKeystoreKmsClient: [c] is the Aead of a key of the Android Keystore ("android-keystore://"
 * URI); [a] creates that key when the keystore has none and tells whether it did.
 */
class tf {
    fun c(keyUri: String): Aead = AndroidKeystoreKmsClient().getAead(keyUri)

    companion object {
        @JvmStatic
        fun a(keyUri: String): Boolean {
            // removePrefix returns the text unchanged when the prefix is absent, so a URI without
            // it is used whole as the Keystore alias.
            val alias = keyUri.removePrefix(AndroidKeystoreKmsClient.PREFIX)
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            // An AndroidKeyStore instance must be loaded, with a null parameter, before it can be
            // queried.
            keyStore.load(null)
            // An existing alias returns false without generating anything, so repeated calls keep
            // the first key.
            if (keyStore.containsAlias(alias)) return false
            AndroidKeystoreKmsClient.generateNewAeadKey(keyUri)
            return true
        }
    }
}

/** AndroidKeysetManager built from [builder] (its keyset manager is the builder's result). */
class xo5(@JvmField val builder: LoginController) {
    /**
     * Read once at construction. It is null when callbackHolder is null, and the cast throws
     * ClassCastException when callbackHolder holds anything other than a cu4.
     */
    @JvmField
    val keysetManager: cu4? = builder.callbackHolder as cu4?

    companion object {
        /** The lock over reading and writing a stored keyset. */
        @JvmField
        val d0 = Any()
    }
}
