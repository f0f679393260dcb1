/*
 * A threshold check for scroll amounts.
 */
package unnamed;

/** Float checks of the scroll code. */
public final class FloatUtils {
    private FloatUtils() {
    }

    /** True for a scroll amount under half a pixel, too small to animate. */
    public static boolean isNegligible(float value) {
        // Example: 0.4 and −0.49 are negligible and 0.5 is not; NaN is not, because every
        // comparison with it is false.
        return Math.abs(value) < 0.5f;
    }
}
