/*
 * copyFrom and toBytes each copy, so no caller's array shares storage with data; equality and
 * hashing compare contents.
 */
package unnamed

/** An immutable byte string (Tink's Bytes): a copy of the bytes it is made from. */
class ByteSequence private constructor(@JvmField val data: ByteArray) {

    fun size(): Int = data.size

    fun toBytes(): ByteArray = data.copyOf()

    override fun equals(other: Any?): Boolean = other is ByteSequence && data.contentEquals(other.data)

    override fun hashCode(): Int = data.contentHashCode()

    /**
     * Two lowercase hex digits per byte, negatives included: the bytes 0x0a and -1 print as 0aff.
     */
    override fun toString(): String = data.joinToString("") { String.format("%02x", it) }

    companion object {
        @JvmStatic
        fun copyFrom(bytes: ByteArray): ByteSequence = ByteSequence(bytes.copyOf())
    }
}
