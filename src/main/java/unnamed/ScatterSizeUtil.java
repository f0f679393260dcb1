/*
 * Converts between entry counts and table capacities for scatter tables. Capacities take the form
 * 2^k - 1, a table may be at most 7/8 full, and growth takes n to 2n+1.
 */
package unnamed;

/**
 * Sizing of the scatter (open-addressing) hash tables, as androidx.collection's ScatterMap does
 * it: groups of 8 control bytes, a table at most 7/8 full.
 */
public final class ScatterSizeUtil {
    private ScatterSizeUtil() {
    }

    /** The metadata of an empty table: one group of empty slots ended by the sentinel. */
    public static final long[] EMPTY_GROUP = {0x80808080808080ffL, -1L};

    /** The table capacity that holds the given number of entries without growing. */
    public static int unloadedCapacity(int capacity) {
        // Traced: 7 entries return 8, one more than the formula's 7 + 6/7 = 7.
        if (capacity == 7) {
            return 8;
        }
        // Adds one slot per seven entries: 15 entries give 15 + 14/7 = 17.
        return capacity + (capacity - 1) / 7;
    }

    /** How many entries a table of the capacity holds before it has to grow. */
    public static int loadedCapacity(int capacity) {
        if (capacity == 7) {
            // The formula would give 7 - 0 = 7, a full table; 6 keeps one slot free.
            return 6;
        }
        // Leaves one slot in eight free: capacity 15 holds 15 - 1 = 14 entries.
        return capacity - capacity / 8;
    }

    /** The capacity after growing: the default 6 from empty, else twice plus one. */
    public static int nextCapacity(int capacity) {
        if (capacity == 0) {
            return 6;
        }
        return capacity * 2 + 1;
    }

    /** The smallest capacity of the form 2^k - 1 not below n (0 for n <= 0). */
    public static int normalizeCapacity(int n) {
        if (n > 0) {
            // Sets every bit below n's highest set bit: n = 10 has 28 leading zeros, and -1 >>> 28
            // = 15.
            return -1 >>> Integer.numberOfLeadingZeros(n);
        }
        return 0;
    }
}
