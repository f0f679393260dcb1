/*
 * Reads width and height from a packed size long. Static helpers serve callers that hold the raw
 * long, and the instance wrapper adds equality, hashing and printing. Each dimension is recovered
 * by reinterpreting its 32-bit half as a float.
 */
package unnamed;

/**
 * Compose's Size value class: width in the high 32 bits and height in the low 32 bits, both as
 * float bits. 0x7fc000007fc00000 (9205357640488583168) is Size.Unspecified.
 */
public final class PackedSize {
    public static final long UNSPECIFIED = 9205357640488583168L;
    public final long packedValue;

    public PackedSize(long packedValue) {
        this.packedValue = packedValue;
    }

    public static float getWidth(long packedValue) {
        return Float.intBitsToFloat((int) (packedValue >> 32));
    }

    public static float getHeight(long packedValue) {
        return Float.intBitsToFloat((int) (packedValue & 0xffffffffL));
    }

    /** True when the width or the height is zero or less. */
    public static boolean isEmpty(long packedValue) {
        // The unspecified size has no meaningful dimensions, so asking whether it is empty throws
        // instead of answering.
        if (packedValue == UNSPECIFIED) {
            throw new IllegalStateException("Size is unspecified");
        }
        // One side at zero is enough; for example, width 0 and height 10 is empty.
        return getWidth(packedValue) <= 0f || getHeight(packedValue) <= 0f;
    }

    public static boolean sizesEqual(long first, long second) {
        return first == second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedSize && ((PackedSize) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        // Unspecified prints by name, and other sizes print both floats, for example Size(10.0,
        // 20.0).
        return packedValue == UNSPECIFIED ? "Size.Unspecified" : "Size(" + getWidth(packedValue) + ", " + getHeight(packedValue) + ")";
    }
}
