/*
 * Static readers for a packed velocity: each half of the long is reinterpreted as a float, and
 * format rounds both halves to one decimal.
 */
package unnamed;

/**
 * Reads a velocity packed by VelocityPacking (Compose's Velocity, in pixels per second): x, y and
 * its printed form.
 */
public final class PackedVelocity {
    private PackedVelocity() {
    }

    public static float x(long velocity) {
        return Float.intBitsToFloat((int) (velocity >> 32));
    }

    public static float y(long velocity) {
        return Float.intBitsToFloat((int) (velocity & 0xFFFFFFFFL));
    }

    /** As Velocity.toString: both components with one decimal, e.g. "(12.5, -3.0) px/sec". */
    public static String format(long velocity) {
        return "(" + oneDecimal(x(velocity)) + ", " + oneDecimal(y(velocity)) + ") px/sec";
    }

    private static String oneDecimal(float value) {
        // Math.round would turn NaN into 0, so these values print as Java spells them, such as
        // "NaN" or "Infinity".
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        // Scales by ten, rounds half up and scales back; for example, 12.46 becomes 124.6, then
        // 125, then 12.5.
        return String.valueOf(Math.round(value * 10.0) / 10.0);
    }
}
