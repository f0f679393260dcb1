/*
 * Static helpers for packed colour longs. Equality compares raw bits, so the same colour packed in
 * two colour spaces counts as different.
 */
package unnamed;

/**
 * Operations on colors packed in a long (the 64-bit color value).
 */
public final class ColorOps {
    /** Stability marker of the color type (0: stable), read by generated hashCode() methods. */
    public static final int hashBase = 0;

    private ColorOps() {
    }

    /** Two packed colors are the same color when their packed values are equal. */
    public static boolean same(long first, long second) {
        return first == second;
    }
}
