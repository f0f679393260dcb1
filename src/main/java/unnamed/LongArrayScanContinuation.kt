/*
 * Calls the suspend callback once for each id in an IdBitSet. It first visits extraIds in array
 * order, then each set bit of lowerBits as base plus the bit index, then each set bit of upperBits
 * as base plus 64 plus the bit index. For example, base 100 with lowerBits 5 yields 100, then 102.
 */
package unnamed

private suspend fun LongArrayScanContinuation(idSet: IdBitSet, invoke: suspend (Long) -> Unit) {
    val upperBits: Long = idSet.upperBits
    val base: Long = idSet.base
    val lowerBits: Long = idSet.lowerBits
    val extraIds: LongArray? = idSet.extraIds
    if (extraIds != null) {
        val length: Int = extraIds.size
        var index = 0
        while (index < length) {
            invoke.invoke(extraIds[index])
            index = index + 1
        }
    }
    if (lowerBits != 0L) {
        for (bit in 0..63) {
            if (((1L shl bit) and lowerBits) != 0L) {
                invoke.invoke(base + bit)
            }
        }
    }
    if (upperBits != 0L) {
        for (bit in 0..63) {
            if (((1L shl bit) and upperBits) != 0L) {
                // Bit 0 of upperBits maps to base + 64, so this word covers base + 64 through base
                // + 127.
                invoke.invoke(base + bit + 64)
            }
        }
    }
}
