/*
 * Computes the radius a ripple grows to from bounds packed into one long.
 */
package unnamed;

// The radius a ripple grows to: half the diagonal of the bounds, plus 10dp when the ripple is bounded
public final class RippleCalculator {
    private static final float BOUNDED_EXTRA_RADIUS_DP = 10f;

    private RippleCalculator() {
    }

    // size: packed float width (high 32 bits) and height (low 32 bits)
    public static float calculateRadius(DensityScale density, boolean bounded, long size) {
        // Each half holds raw float bits; e.g. width 300 and height 400 give a diagonal of 500 and
        // a radius of 250, plus 10dp converted to pixels when bounded.
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
        float radiusCoveringBounds = (float) Math.sqrt(width * width + height * height) / 2f;
        return bounded ? radiusCoveringBounds + density.toPx(BOUNDED_EXTRA_RADIUS_DP) : radiusCoveringBounds;
    }
}
