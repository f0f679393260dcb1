package unnamed;

/** Guava's Preconditions.checkElementIndex under R8's name: 0 <= index < size, or IndexOutOfBoundsException. */
public final class AndField {
    private AndField() {
    }

    public static int checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be less than size (" + size + ")");
        }
        return index;
    }
}
