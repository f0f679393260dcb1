/*
 * Static wrappers around one comparison and two Kotlin array helpers; none of them copies data.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.ArrayIteratorKt;

/**
 * Shared helpers of the lists and pointer code: equality of two packed long values (Compose's
 * PointerId.equals-impl0), and Kotlin's array views (iterator() and asList() of an array).
 */
public final class LongEquality {
    private LongEquality() {
    }

    /** Whether two packed values (pointer ids) are the same. */
    public static boolean equal(long first, long second) {
        // A plain == on the raw longs: ids with the same bits are equal.
        return first == second;
    }

    /** Iterates the elements of the array in order (Kotlin's Array.iterator()). */
    public static Iterator iteratorOf(Object[] array) {
        // The iterator reads the array slot by slot as it goes, so writes to the array made before
        // a slot is reached are seen.
        return ArrayIteratorKt.iterator(array);
    }

    /** A fixed-size list view of the array (Kotlin's Array.asList()). */
    public static List asList(Object[] array) {
        // Backed by the array: set writes through to the array, while add and remove throw
        // UnsupportedOperationException.
        return ArraysKt.asList(array);
    }
}
