/*
 * Copies a source array into a typed array, with a bitmask choosing default offsets.
 */
package unnamed

/** Array helpers of the app's queues. */
object Utilities {
    /**
     * Copies the array [source] into [destination] (Kotlin's copyInto with its defaults form): [defaults] marks the
     * arguments left at their default, bit 2 the destination offset (0), bit 4 the start index (0), bit 8
     * the end index (the source's size). Returns [destination].
     */
    @JvmStatic
    fun <T> copyArray(destinationOffset: Int, startIndex: Int, defaults: Int, source: Any, destination: Array<T>): Array<T> {
        // The end is always the source's full length. Example: defaults 0, offset 2, start 1 and a
        // 5-element source copy elements 1..4 into destination[2..5].
        val offset = if (defaults and 2 != 0) 0 else destinationOffset
        val start = if (defaults and 4 != 0) 0 else startIndex
        val end = java.lang.reflect.Array.getLength(source)
        System.arraycopy(source, start, destination, offset, end - start)
        return destination
    }
}
