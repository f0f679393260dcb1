/*
 * Static helpers for two floats packed into one long.
 */
package unnamed;

/**
 * Packed-float geometry of the app's Compose-style drawing (a size or an offset packs x/width in the
 * high 32 bits and y/height in the low 32 bits, as Compose's Size and Offset do).
 */
public final class Geometry {
    private Geometry() {
    }

    /** The centre of a size: the offset of half its width and half its height (Compose's Size.center). */
    public static long getCenter(long size) {
        float x = Float.intBitsToFloat((int) (size >> 32)) / 2.0f;
        float y = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)) / 2.0f;
        // Example: a 100x60 size halves to 50 and 30, which are packed back the same way. The low
        // half is masked so that a negative y's sign bits cannot overwrite the bits of x.
        return ((long) Float.floatToRawIntBits(x) << 32) | ((long) Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
