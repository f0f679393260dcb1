/*
 * Growable list of primitive longs: a backing array plus a count of used slots. Only the first
 * size slots matter to add, equals, hashCode and toString; spare capacity is ignored.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class LongArrayList {
    /**
     * Number of used slots, so elements[size] onward is spare capacity. Code writing these public
     * fields directly must keep size ≤ elements.length.
     */
    public int size;
    public long[] elements;

    public LongArrayList(int initialCapacity) {
        // Zero capacity shares the EMPTY_LONGS array instead of allocating, and the first add
        // replaces it with a new array.
        this.elements = (initialCapacity == 0) ? EmptyLongArrays.EMPTY_LONGS : new long[initialCapacity];
    }

    public final void add(long value) {
        int first = this.size + 1;
        long[] elements;

        if ((elements = this.elements).length < first) {
            int i;
            // Grows by half, but at least to size + 1. A length of 4 becomes 6, while a length of
            // 0 or 1 becomes size + 1, because 0 × 3 / 2 and 1 × 3 / 2 round down too low.
            if ((i = elements.length * 3 / 2) < first) {
                i = first;
            }
            long[] newElements = Arrays.copyOf(elements, i);
            Intrinsics.checkNotNullExpressionValue(newElements, "copyOf(...)");
            this.elements = newElements;
        }

        this.elements[this.size++] = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof LongArrayList) {
            LongArrayList list = (LongArrayList) o;
            int size = this.size;

            if (list.size == size) {
                long[] elements = this.elements;
                long[] elements2 = list.elements;

                // Compares element by element over the range from IndexRange.until(0, size) and
                // returns false at the first mismatch. Capacity differences do not affect the
                // result.
                final IndexRange indexRange = IndexRange.until(0, size);
                int n = indexRange.first;
                int y = indexRange.last;

                if (n <= y) {
                    for (; elements[n] == elements2[n]; n++) {
                        if (n == y) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long[] elements = this.elements;
        int size = this.size;
        int sum = 0;
        for (int i = 0; i < size; ++i) {
            // Adds each element's hash times 31 with no weighting by position, so [1, 2] and [2,
            // 1] both give 93. Equal lists still get equal hashes.
            sum += Long.hashCode(elements[i]) * 31;
        }
        return sum;
    }

    @Override
    public final String toString() {
        // Builds text such as [1, 2, 3]; an empty list gives [].
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence)"[");

        long[] elements = this.elements;
        int size = this.size;
        int i = 0;

        while (true) {
            if (i >= size) {
                sb.append((CharSequence) "]");
                break;
            }
            long item = elements[i];
            // No element limit is applied, so this never truncates.
            if (i == -1) {
                sb.append((CharSequence) "...");
                break;
            }
            if (i != 0) {
                sb.append((CharSequence) ", ");
            }
            sb.append(item);
            i++;
        }
        String sbs = sb.toString();

        Intrinsics.checkNotNullExpressionValue(sbs, "toString(...)");
        return sbs;
    }
}
