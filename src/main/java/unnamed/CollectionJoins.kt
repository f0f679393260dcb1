/*
 * Exposes Kotlin collection and range extension functions as statics for Java callers. Each method
 * delegates straight to the standard function of the same meaning, so its edge cases and
 * exceptions are the library's.
 */
package unnamed

/**
 * Kotlin's collection functions (kotlin.collections) under the names the app calls them by,
 * callable from Java as statics.
 */
object CollectionJoins {
    /**
     * An empty range gives an empty list; indices outside the list throw
     * IndexOutOfBoundsException.
     */
    @JvmStatic
    fun <T> slice(list: List<T>, indices: IntRange): List<T> = list.slice(indices)

    /**
     * Always builds a new list, so later changes to it never reach items.
     */
    @JvmStatic
    fun <T> toMutableList(items: Iterable<T>): MutableList<T> = items.toMutableList()

    /**
     * When items is a Collection its own contains is used; otherwise the elements are walked with
     * equals.
     */
    @JvmStatic
    fun <T> contains(items: Iterable<T>, element: T): Boolean = items.contains(element)

    /** The first [count] elements of [items]. */
    @JvmStatic
    fun <T> take(count: Int, items: Iterable<T>): List<T> = items.take(count)

    /**
     * Copies into a new mutable ArrayList, unlike toList.
     */
    @JvmStatic
    fun <T> toArrayList(items: Collection<T>): ArrayList<T> = ArrayList(items)

    @JvmStatic
    fun <T, R> mapItems(items: Iterable<T>, transform: (T) -> R): List<R> = items.map(transform)

    /**
     * Uses natural order; the sort is stable, so equal elements keep their relative order.
     */
    @JvmStatic
    fun <T : Comparable<T>> sorted(items: Iterable<T>): List<T> = items.sorted()

    /**
     * Also stable; the comparator may be declared for a supertype of T.
     */
    @JvmStatic
    fun <T> sortedWith(items: Iterable<T>, comparator: Comparator<in T>): List<T> = items.sortedWith(comparator)

    @JvmStatic
    fun <T> toList(items: Iterable<T>): List<T> = items.toList()
}

/** Kotlin's range functions (kotlin.ranges) under the names the app calls them by. */
object ExpressionEvaluator {
    /** The indices from [from] up to, not including, [to]. */
    @JvmStatic
    fun until(from: Int, to: Int): IntRange = from until to

    /** [value] kept within [min]..[max]. */
    @JvmStatic
    fun clamp(value: Double, min: Double, max: Double): Double = value.coerceIn(min, max)
}
