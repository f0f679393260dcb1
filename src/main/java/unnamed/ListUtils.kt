/*
 * Exposes Kotlin's collection extension functions as static methods so Java callers can use them.
 * Each method delegates straight to the standard library call and adds no logic of its own.
 */
package unnamed

/**
 * Kotlin's collection functions (joinToString, toSet, toList, take, firstOrNull, lastOrNull) in the
 * static form the callers use.
 */
object ListUtils {
    /**
     * joinToString with the given separator; prefix/postfix null mean none, and transform null
     * means each element's toString. mask is the default-argument mask (unused).
     */
    @JvmStatic
    fun join(
        items: Iterable<*>,
        separator: CharSequence,
        prefix: CharSequence?,
        postfix: CharSequence?,
        transform: ((Any?) -> CharSequence)?,
        mask: Int
    ): String = items.joinToString(separator, prefix ?: "", postfix ?: "", transform = transform)

    /**
     * Keeps the first occurrence of each duplicate in iteration order; for example, [b, a, b]
     * becomes {b, a}.
     */
    @JvmStatic
    fun <T> toSet(items: Iterable<T>): Set<T> = items.toSet()

    @JvmStatic
    fun <T> toList(items: Iterable<T>): List<T> = items.toList()

    /** The first n elements (all when the list is shorter). */
    @JvmStatic
    fun <T> take(n: Int, items: Iterable<T>): List<T> = items.take(n)

    /** A new ArrayList with the elements of items. */
    @JvmStatic
    fun <T> copyOf(items: Collection<T>): ArrayList<T> = ArrayList(items)

    /**
     * Returns null both for an empty list and for a list whose first element is null, so callers
     * cannot tell these cases apart from the result.
     */
    @JvmStatic
    fun <T> firstItem(items: List<T>): T? = items.firstOrNull()

    @JvmStatic
    fun <T> lastItem(items: List<T>): T? = items.lastOrNull()

    /** The element that stands for the list (its first), or null for an empty list. */
    @JvmStatic
    fun <T> pickElement(items: List<T>): T? = items.firstOrNull()
}
