/*
 * Packs an offset into one long, with the raw bits of x in the high 32 bits and those of y in the
 * low 32 bits. Each operation unpacks through x and y, works on floats, and packs again through
 * packOffset, so every method shares that layout. asString first checks for the UNSPECIFIED bit
 * pattern, and roundToInt turns NaN into an exception.
 */
package unnamed;

/**
 * Math on Compose-style packed values: an offset is a long with the float x in the high 32 bits and
 * the float y in the low 32 bits.
 */
public final class MathUtils {
    private static final long UNSPECIFIED = 0x7fc000007fc00000L;

    private MathUtils() {
    }

    private static long packOffset(float x, float y) {
        // The mask stops sign extension: a negative y such as -1f has its top bit set and would
        // otherwise fill the x half with ones.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    private static float x(long offset) {
        // The int cast drops the sign bits that the arithmetic shift brings in, so x's 32 bits
        // come back exactly.
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    private static float y(long offset) {
        return Float.intBitsToFloat((int) (offset & 0xffffffffL));
    }

    /** The sum of two offsets, x with x and y with y. */
    public static long plus(long a, long b) {
        return packOffset(x(a) + x(b), y(a) + y(b));
    }

    /** The difference of two offsets, x from x and y from y. */
    public static long minus(long a, long b) {
        return packOffset(x(a) - x(b), y(a) - y(b));
    }

    /**
     * A pointer position moved by offset (the velocity tracker's sample at originalEventPosition +
     * offset).
     */
    public static long interpolate(long position, long offset) {
        return plus(position, offset);
    }

    /**
     * Only one axis of a packed offset: axis 1 keeps x (y becomes 0), any other keeps y (x becomes
     * 0). MultiActionCallback kind 9 reduces a drag to its orientation this way.
     */
    public static long pack(int axis, long packed) {
        // For example, an offset (3, 4) gives (3, 0) for axis 1, and (0, 4) for axis 0 or 2.
        return axis == 1 ? packOffset(x(packed), 0.0f) : packOffset(0.0f, y(packed));
    }

    /** The x of a packed offset or size. */
    public static float packedX(long packed) {
        return x(packed);
    }

    /** The y of a packed offset or size. */
    public static float packedY(long packed) {
        return y(packed);
    }

    /** value, or 0 when it is negative. */
    public static int nonNegative(int value) {
        return Math.max(value, 0);
    }

    /** Same as plus. */
    public static long add(long a, long b) {
        return plus(a, b);
    }

    public static boolean areEqual(long a, long b) {
        // Compares raw bits, so equal NaN patterns count as equal and 0f differs from -0f.
        return a == b;
    }

    /** "Offset(x, y)" with one decimal each, or "Offset.Unspecified". */
    public static String asString(long offset) {
        if (offset == UNSPECIFIED) {
            return "Offset.Unspecified";
        }
        return "Offset(" + oneDecimal(x(offset)) + ", " + oneDecimal(y(offset)) + ')';
    }

    private static String oneDecimal(float value) {
        // For example, 2.36f times 10 is 23.6, which rounds to 24 and divides back to 2.4;
        // products past the int range are clamped by Math.round.
        float rounded = Math.round(value * 10f) / 10f;
        return String.valueOf(rounded);
    }

    /** Rounds to the nearest int like Kotlin's roundToInt; NaN cannot be rounded. */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Halves round toward positive infinity: 2.5f gives 3 and -2.5f gives -2; values outside
        // the int range are clamped.
        return Math.round(value);
    }
}
