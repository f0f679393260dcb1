/*
 * Static helpers only; the private constructor prevents instances.
 */
package unnamed;

/**
 * Float offsets packed in a long: the x float's bits in the high 32 bits, y's in the low 32 bits.
 */
public final class Offsets {
    private Offsets() {
    }

    /** The int offset nearest to the float offset (each component rounded). */
    public static long round(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL));
        // Math.round rounds half up: an x of 1.5 becomes 2 and a y of -1.5 becomes -1, and both
        // ints are then packed again.
        return IntOffsets.pack(Math.round(x), Math.round(y));
    }
}
