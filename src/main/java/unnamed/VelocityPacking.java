/*
 * Packs two floats bit for bit into one long.
 */
package unnamed;

/**
 * Packs a velocity into one long as Compose's Velocity(x, y) does: the float bits of x in the high
 * 32 bits, those of y in the low 32 bits (read back with PackedVelocity).
 */
public final class VelocityPacking {
    private VelocityPacking() {
    }

    public static long pack(float x, float y) {
        // y's bits are masked to 32 before the OR; without the mask, a negative y would
        // sign-extend and overwrite x's half.
        return (((long) Float.floatToRawIntBits(x)) << 32) | (((long) Float.floatToRawIntBits(y)) & 0xFFFFFFFFL);
    }
}
