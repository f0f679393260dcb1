/*
 * Keeps the given array as data without copying. It decodes the bytes to UTF-8 only on first
 * demand and caches the text in Z. It compares and hashes by content, so a subclass instance with
 * equal bytes is equal too.
 */
package unnamed

import java.util.Arrays

/**
 * Immutable byte sequence (the okio ByteString shape MediaHelper's companion builds: from hex, from a
 * UTF-8 string with its text cached in [Z], or from a copied byte range).
 */
open class ByteString(@JvmField val data: ByteArray) {
    /** Cached UTF-8 text of [data]; set by the builder when the text is already known. */
    @JvmField
    var Z: String? = null

    fun size(): Int = data.size

    /** The byte at [index] (TextUtils.escapeBytes reads them one by one). */
    fun byteAt(index: Int): Byte = data[index]

    fun utf8(): String {
        val cached = Z
        if (cached != null) {
            return cached
        }
        val text = String(data, Charsets.UTF_8)
        Z = text
        return text
    }

    fun hex(): String {
        val sb = StringBuilder(data.size * 2)
        for (b in data) {
            // Masking with 15 drops the sign bits that toInt adds: byte -91 (0xa5) gives 10 and
            // then 5, written as a5.
            sb.append(Character.forDigit((b.toInt() shr 4) and 15, 16))
            sb.append(Character.forDigit(b.toInt() and 15, 16))
        }
        return sb.toString()
    }

    /**
     * Returns a copy; changing it leaves data untouched.
     */
    fun toByteArray(): ByteArray = data.copyOf()

    override fun equals(other: Any?): Boolean =
        other === this || (other is ByteString && Arrays.equals(other.data, data))

    override fun hashCode(): Int = Arrays.hashCode(data)

    override fun toString(): String = "[hex=" + hex() + "]"
}
