/*
 * Holds only a static add, which passes both packed longs straight to IntOffsets.plus.
 */
package unnamed;

/**
 * Int offsets packed in a long (x high, y low): add is the component-wise sum, e.g. a placement
 * position plus the placeable's apparent-to-real offset.
 */
public final class PackedOffsets {
    private PackedOffsets() {
    }

    public static long add(long first, long second) {
        return IntOffsets.plus(first, second);
    }
}
