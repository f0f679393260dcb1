/*
 * A read-only List view over an int array that boxes each element to Integer on get and searches
 * the primitive array directly. An argument that is not an Integer never matches: contains gives
 * false and both index searches give -1.
 */
package unnamed;

import java.util.RandomAccess;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.collections.AbstractList;

public final class IntArrayAsList
extends AbstractList
implements RandomAccess {
    /**
     * The array is kept as passed, so later writes to it show through the list.
     */
    public final int[] values;

    public IntArrayAsList(int[] values) {
        super();
        this.values = values;
    }

    @Override
    public final boolean contains(Object object) {
        if (!(object instanceof Integer)) {
            return false;
        }
        int n = ((Number)object).intValue();
        return ArraysKt.contains(this.values, n);
    }

    @Override
    public final int getSize() {
        return this.values.length;
    }

    @Override
    public final Object get(int n) {
        int[] nArray = this.values;
        // An out-of-range n throws ArrayIndexOutOfBoundsException from the array access.
        return nArray[n];
    }

    @Override
    public final int indexOf(Object object) {
        if (!(object instanceof Integer)) {
            return -1;
        }
        int n = ((Number)object).intValue();
        int[] nArray = this.values;
        int n2 = nArray.length;
        int n3 = 0;
        // The scan runs from the front, so the first match wins; for values {4,7,4} and 4 it
        // returns 0.
        while (n3 < n2) {
            if (n == nArray[n3]) {
                return n3;
            }
            ++n3;
        }
        return -1;
    }

    @Override
    public final boolean isEmpty() {
        int[] nArray = this.values;
        return nArray.length == 0;
    }

    @Override
    public final int lastIndexOf(Object object) {
        if (!(object instanceof Integer)) {
            return -1;
        }
        int n = ((Number)object).intValue();
        int[] nArray = this.values;
        Intrinsics.checkNotNullParameter(nArray, "<this>");
        int n2 = -1;
        // The scan runs from the back: for {4,7,4} and 4 it returns 2. An empty array skips the
        // loop and returns -1.
        int n3 = nArray.length - 1;
        if (n3 >= 0) {
            int n4 = n3;
            // The loop stops at the first match from the end, and n4 falling below 0 means there
            // is no match.
            while (n != nArray[n4]) {
                --n4;
                if (n4 < 0) return n2;
            }
            return n4;
        }
        return n2;
    }
}
