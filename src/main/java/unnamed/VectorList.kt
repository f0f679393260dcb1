/*
 * Provides a growable array that appends in place, and a binary search over intervals sorted by
 * start index. The search reads each slot as a SpanCacheHelperNode, so every filled slot must hold
 * one.
 */
package unnamed

import java.util.Arrays

/**
 * A growable array (Compose's MutableVector): [elements] holds the items in its first [size] slots
 * and grows when full. Kotlin callers read the array as [items].
 */
class VectorList<T>(@JvmField var elements: Array<T?>) {
    @JvmField var size: Int = 0

    val items: Array<T?>
        get() = elements

    fun add(element: T?): Boolean {
        if (size == elements.size) {
            // Doubles the length, or grows to one slot when the array is empty, so lengths go 0,
            // 1, 2, 4, 8; Arrays.copyOf fills the new slots with null.
            elements = Arrays.copyOf(elements, Math.max(size + 1, size * 2))
        }
        elements[size] = element
        size++
        return true
    }
}

/** Finds the interval of an interval list (Compose's MutableIntervalList) that holds an item. */
object IntervalSearch {
    /**
     * The position in [intervals] of the last interval whose start index is at or before
     * [itemIndex]; the intervals are sorted by start index.
     */
    @JvmStatic
    fun find(itemIndex: Int, intervals: VectorList<*>): Int {
        var left = 0
        var right = intervals.size - 1
        while (left < right) {
            val middle = left + (right - left) / 2
            val middleValue = (intervals.items[middle] as SpanCacheHelperNode).startIndex
            if (middleValue == itemIndex) {
                return middle
            }
            if (middleValue < itemIndex) {
                left = middle + 1
                // Stays in bounds because middle is below right. Example: with starts 0, 10, 25
                // and itemIndex 12, middle is 1, and 25 > 12, so 1 is returned.
                if (itemIndex < (intervals.items[left] as SpanCacheHelperNode).startIndex) {
                    return middle
                }
            } else {
                right = middle - 1
            }
        }
        // An empty list returns 0, as does an itemIndex before the first start.
        return left
    }
}
