package unnamed;

/**
 * Arithmetic on int offsets packed in a long: x in the high 32 bits, y in the low 32 bits.
 */
public final class IntOffsets {
    private IntOffsets() {
    }

    public static long pack(int x, int y) {
        // The mask keeps a negative y from sign-extending over x. For example, pack(1, -1) is
        // 0x00000001FFFFFFFF rather than -1.
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }

    /** Component-wise sum. */
    public static long plus(long first, long second) {
        // Each half is added as an int, so an overflow wraps within that half and never carries
        // into the other; pack(1, 2) plus pack(3, -5) is pack(4, -3).
        return pack((int) (first >> 32) + (int) (second >> 32), (int) first + (int) second);
    }

    /** Component-wise difference. */
    public static long minus(long first, long second) {
        return pack((int) (first >> 32) - (int) (second >> 32), (int) first - (int) second);
    }
}
