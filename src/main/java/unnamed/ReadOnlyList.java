/*
 * Minimal indexed read access: the element count and lookup by position.
 */
package unnamed;

/**
 * The read-only indexed list an IndexedListIterator walks: its size and the element at a position.
 */
public interface ReadOnlyList {
    int size();

    Object get(int index);
}
