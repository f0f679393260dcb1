/*
 * Packs the leftover bytes of an unfinished UTF-8 sequence into one int state; decodeRest picks
 * the overload by how many bytes follow the lead byte.
 */
package unnamed

/**
 * The partial-state helpers of the UTF-8 validator in MainDispatcher (protobuf's Utf8
 * incompleteStateFor): when the data ends inside a multi-byte sequence, the bytes read so far are
 * packed into one int (byte0 xor byte1 shl 8 xor byte2 shl 16) so validation can resume with the
 * next chunk; -1 means the bytes can already not be valid UTF-8.
 */
object Utf8Helper {
    private const val MALFORMED = -1

    @JvmStatic
    fun packState(byte0: Int): Int = if (byte0 > -12) MALFORMED else byte0

    @JvmStatic
    fun packState(byte0: Int, byte1: Int): Int =
        if (byte0 > -12 || byte1 > -65) MALFORMED else byte0 xor (byte1 shl 8)

    @JvmStatic
    fun packState(byte0: Int, byte1: Int, byte2: Int): Int =
        if (byte0 > -12 || byte1 > -65 || byte2 > -65) MALFORMED else byte0 xor (byte1 shl 8) xor (byte2 shl 16)

    /**
     * index is the position just after the lead byte (data[index - 1]); limit - index is 0, 1 or
     * 2 continuation bytes still in the data.
     */
    @JvmStatic
    fun decodeRest(data: ByteArray, index: Int, limit: Int): Int {
        val byte0 = data[index - 1].toInt()
        // A remaining count outside 0..2 throws AssertionError.
        return when (limit - index) {
            0 -> packState(byte0)
            1 -> packState(byte0, data[index].toInt())
            2 -> packState(byte0, data[index].toInt(), data[index + 1].toInt())
            else -> throw AssertionError()
        }
    }
}
