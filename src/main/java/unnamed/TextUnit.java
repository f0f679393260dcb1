/*
 * Static reads of a packed long: typeOf takes the type bits and valueOf takes the low 32 bits as a
 * float.
 */
package unnamed;

/**
 * Compose's TextUnit as a packed long (the unit type in the bits above 32, the float value in the
 * low 32 bits), as the app's text classes compare and print it.
 */
public final class TextUnit {
    public static final TextUnitType[] TYPES = {TextUnitType.UNSPECIFIED, TextUnitType.SP, TextUnitType.EM};

    /**
     * 0xFF << 32 keeps bits 32 to 39; any pattern there other than SP's or EM's counts as
     * unspecified.
     */
    private static final long TYPE_MASK = 0xFF00000000L;

    private TextUnit() {
    }

    public static boolean areEqual(long first, long second) {
        // Compares raw bits, so NaN equals the same NaN and 0.sp differs from -0.sp.
        return first == second;
    }

    public static TextUnitType typeOf(long packed) {
        long bits = packed & TYPE_MASK;
        if (bits == TextUnitType.SP.bits) {
            return TextUnitType.SP;
        }
        if (bits == TextUnitType.EM.bits) {
            return TextUnitType.EM;
        }
        return TextUnitType.UNSPECIFIED;
    }

    public static float valueOf(long packed) {
        // 0x141400000 carries SP's bits over 0x41400000, which is 12.0f, so asString gives
        // 12.0.sp.
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }

    /** "Unspecified", or the value with its unit: "12.0.sp", "1.5.em". */
    public static String asString(long packed) {
        TextUnitType type = typeOf(packed);
        if (type == TextUnitType.SP) {
            return valueOf(packed) + ".sp";
        }
        if (type == TextUnitType.EM) {
            return valueOf(packed) + ".em";
        }
        return "Unspecified";
    }
}
