/*
 * Thin wrappers over java.util.Arrays fill and array length.
 */
package unnamed;

import java.util.Arrays;

/** Array helpers of the hash tables (IntObjectTable; Kotlin's fill and lastIndex on arrays). */
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static void fill(long[] array, long value) {
        Arrays.fill(array, value);
    }

    /** Sets array[fromIndex until toIndex] to value. */
    public static void fillRange(int fromIndex, int toIndex, Object value, Object[] array) {
        // toIndex is exclusive: for example, fillRange(2, 5, v, a) sets a[2], a[3] and a[4].
        Arrays.fill(array, fromIndex, toIndex, value);
    }

    public static int lastIndex(long[] array) {
        // An empty array gives -1.
        return array.length - 1;
    }
}
