/*
 * Formats packed float sizes and compares them by their raw bits. toDisplayString unpacks the two
 * halves and rounds each to one decimal.
 */
package unnamed;

/**
 * Float sizes packed in a long: the width's float bits in the high 32 bits, the height's in the low
 * 32 bits; both NaN (0x7FC000007FC00000) is the unspecified size.
 */
public final class Sizes {
    public static final long UNSPECIFIED = 0x7FC000007FC00000L;

    private Sizes() {
    }

    /**
     * Equal only when every bit matches, so two NaN sizes with different bit patterns differ.
     */
    public static boolean equalsPacked(long first, long second) {
        return first == second;
    }

    /** "Size(w, h)" with one decimal each, or "Size.Unspecified". */
    public static String toDisplayString(long size) {
        // Checked first because the NaN halves would otherwise print as "Size(NaN, NaN)".
        if (size == UNSPECIFIED) {
            return "Size.Unspecified";
        }
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
        return "Size(" + toStringAsFixed(width) + ", " + toStringAsFixed(height) + ")";
    }

    /** The value rounded half up to one decimal, as Compose prints sizes. */
    static String toStringAsFixed(float value) {
        if (Float.isNaN(value)) {
            return "NaN";
        }
        if (Float.isInfinite(value)) {
            return value < 0f ? "-Infinity" : "Infinity";
        }
        float shifted = value * 10f;
        float decimal = shifted - (int) shifted;
        // Rounds half up at the second decimal: 2.25 gives shifted 22.5 and decimal 0.5, so
        // rounded is 23 and the output is "2.3".
        int rounded = decimal >= 0.5f ? (int) shifted + 1 : (int) shifted;
        return Float.toString(rounded / 10f);
    }
}
