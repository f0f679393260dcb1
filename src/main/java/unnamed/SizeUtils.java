/*
 * Unpacks packed sizes to find the smaller dimension. It converts an int size to a float size by
 * unpacking both halves, converting them and packing them again.
 */
package unnamed;

/**
 * Helpers for sizes packed in a long: a float size holds the width's float bits in the high 32
 * bits and the height's in the low 32 bits; an int size holds the two ints the same way.
 */
public final class SizeUtils {
    private SizeUtils() {
    }

    /** Two packed sizes are equal when their packed values are. */
    public static boolean isEqual(long first, long second) {
        return first == second;
    }

    /** The smaller of the absolute width and height of a packed float size. */
    public static float minDimension(long size) {
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
        return Math.min(Math.abs(width), Math.abs(height));
    }

    /** The packed float size of a packed int size (same width and height). */
    public static long toSize(long intSize) {
        // Ints above 2^24 lose precision when converted to float.
        float width = (float) (int) (intSize >> 32);
        float height = (float) (int) (intSize & 0xFFFFFFFFL);
        // Masking with 0xFFFFFFFFL stops a negative height's sign bits from overwriting the width
        // half when the two halves are OR-ed together.
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }
}
