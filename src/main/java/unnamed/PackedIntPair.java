/*
 * Holds a packed long and reads its two ints back out.
 */
package unnamed;

/** Two ints packed in one long: the first in the high 32 bits, the second in the low 32 bits. */
public final class PackedIntPair {
    public final long packedValue;

    public PackedIntPair(long packedValue) {
        this.packedValue = packedValue;
    }

    public int getFirst() {
        // The cast keeps only the high word after the shift; for example, 0x0000000300000007 gives
        // 3 here and 7 from getSecond.
        return (int) (packedValue >> 32);
    }

    public int getSecond() {
        return (int) packedValue;
    }
}
