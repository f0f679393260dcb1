/*
 * Static array helpers for Java callers: copying a byte range, turning an array into a set without
 * duplicates, and joining an array into one string.
 */
package unnamed

/** Array helpers the Kotlin callers name (MediaHelper, ChangedIndexCollector). */
object BufferUtils {
    /** A new array holding [count] bytes of [bytes] from [start]. */
    @JvmStatic
    fun copyRange(bytes: ByteArray, start: Int, count: Int): ByteArray =
        bytes.copyOfRange(start, start + count)

    /** The distinct elements of [array], in their first order. */
    @JvmStatic
    fun <T> toSet(array: Array<out T>): Set<T> = array.toSet()

    /**
     * joinToString in its defaults form (mask): the separator (bit 0), limit (bit 3) and truncation
     * text (bit 4) keep their defaults when their bit is set; [transform] formats each element.
     */
    @JvmStatic
    fun join(array: Array<out Any?>, prefix: String, postfix: String, transform: Function1<Any?, Any?>?, mask: Int): String {
        // Separator, limit and truncation text always take joinToString's defaults; limit -1 joins
        // every element, so the truncation text never appears.
        val separator = ", "
        val limit = -1
        val truncated = "..."
        // Each transform result is turned to text with toString, so a null result prints as null.
        return array.joinToString(separator, prefix, postfix, limit, truncated, transform?.let { t -> { e: Any? -> t.invoke(e).toString() } })
    }
}
