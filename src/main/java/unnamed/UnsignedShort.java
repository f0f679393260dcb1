/*
 * Wraps a 16-bit value treated as unsigned for comparison and printing, while equality and hashing
 * use the raw bits.
 */
package unnamed;

public final class UnsignedShort implements Comparable {

    public final short value;

    public static String toUnsignedString(short value) {
        // Masking with 0xffff widens without sign extension, so a stored -1 prints as 65535.
        return String.valueOf(value & 0xffff);
    }

    @Override
    public final int compareTo(Object other) {
        short other_short = ((UnsignedShort) other).value;
        // For example, -1 masks to 65535 and 1 stays 1, so -1 orders after 1, unlike a signed
        // short comparison.
        int value_uint = value & 0xffff;
        int other_uint = other_short & 0xffff;
        // A cast fails for any argument that is not an UnsignedShort.
        return ValueChecks.compareInts(value_uint, other_uint);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof UnsignedShort) {
            short other_short = ((UnsignedShort) other).value;
            short value_short = value;
            // Equal raw bits mean equal values, so the unsigned view does not change the result.
            if (value_short == other_short) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Short.hashCode(value);
    }

    @Override
    public final String toString() {
        return toUnsignedString(value);
    }

    public UnsignedShort(short s) {
        value = s;
    }
}
