package unnamed;

/** Guava's Preconditions.checkElementIndex under R8's name: 0 <= index < size, or IndexOutOfBoundsException. */
public final class AndField {
    private AndField() {
    }

    public static int checkIndex(int index, int size) {
        // the project's copy of Guava's check (IndexChecks), not a second one
        return IndexChecks.checkElementIndex(index, size);
    }
}
