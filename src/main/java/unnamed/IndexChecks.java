/*
 * Validates list indexes and builds the messages for bad ones. checkElementIndex and checkIndex
 * accept 0 <= index < size and return the index unchanged, so a call can sit inside an expression.
 */
package unnamed;

/**
 * Guava's index preconditions (Preconditions.checkElementIndex / badPositionIndex) as the immutable
 * lists call them.
 */
public final class IndexChecks {
    private IndexChecks() {
    }

    /** The index of an element: 0 <= index < size, else IndexOutOfBoundsException; returns it. */
    public static int checkElementIndex(int index, int size) {
        // For example, index 3 with size 3 fails with "index (3) must be less than size (3)".
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(badElementIndex(index, size, "index"));
        }
        return index;
    }

    /** checkElementIndex under the name the entry list view calls it by. */
    public static int checkIndex(int index, int size) {
        return checkElementIndex(index, size);
    }

    /** The message for a bad position (0 <= index <= size). */
    public static String badPositionIndex(int index, int size, String desc) {
        // The negative-index check runs first, so a negative index gets that message even when
        // size is also negative; only a non-negative index with a negative size throws
        // IllegalArgumentException.
        if (index < 0) {
            return desc + " (" + index + ") must not be negative";
        }
        if (size < 0) {
            throw new IllegalArgumentException("negative size: " + size);
        }
        return desc + " (" + index + ") must not be greater than size (" + size + ")";
    }

    private static String badElementIndex(int index, int size, String desc) {
        if (index < 0) {
            return desc + " (" + index + ") must not be negative";
        }
        if (size < 0) {
            throw new IllegalArgumentException("negative size: " + size);
        }
        return desc + " (" + index + ") must be less than size (" + size + ")";
    }
}
