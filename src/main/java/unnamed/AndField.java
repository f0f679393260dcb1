/*
 * Static pass-through to IndexChecks.checkElementIndex, returning its result; the bounds rule and
 * the failure are whatever that method applies.
 */
package unnamed;

/** Guava's Preconditions.checkElementIndex under the name the app calls: 0 <= index < size, or IndexOutOfBoundsException. */
public final class AndField {
    private AndField() {
    }

    public static int checkIndex(int index, int size) {
        // Guava's check as IndexChecks has it, not a second one
        return IndexChecks.checkElementIndex(index, size);
    }
}
