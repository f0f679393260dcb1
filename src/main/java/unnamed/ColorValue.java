/*
 * Static helpers that compare packed colour longs bit for bit and describe them through
 * ColorUtils.
 */
package unnamed;

/** The packed-color operations of the color holders (Compose's Color as a long), as ColorUtils does them. */
public final class ColorValue {
    /** The Compose compiler's stability marker of the color class (0: stable). */
    public static final int hashBase = 0;

    private ColorValue() {
    }

    public static boolean equalsValue(long first, long second) {
        return first == second;
    }

    public static String describe(long color) {
        // Goes through Compose's Color, so the text names the components and the colour space.
        return ColorUtils.describe(color);
    }
}
