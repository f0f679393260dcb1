/*
 * A static wrapper around Kotlin's Float coerceIn. Example: clamp(5f, 0f, 3f) is 3f, and
 * clamp(-1f, 0f, 3f) is 0f.
 */
package unnamed;

/**
 * Kotlin's Float.coerceIn as the files of this package call it.
 */
public final class FloatRanges {
    private FloatRanges() {
    }

    /** value held within [min, max] (IllegalArgumentException when min > max). */
    public static float clamp(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
