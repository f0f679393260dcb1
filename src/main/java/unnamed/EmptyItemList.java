/*
 * Builds a zero-size list on AbstractList, whose iterator, contains and equals are driven by
 * size() alone.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/** Kotlin's EmptyList under the name the app uses: the one empty, read-only list. */
public final class EmptyItemList extends AbstractList implements RandomAccess, Serializable {
    public static final EmptyItemList INSTANCE = new EmptyItemList();

    private EmptyItemList() {
    }

    @Override
    public Object get(int index) {
        // Every index throws, including 0, because the list has no elements.
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + '.');
    }

    @Override
    public int size() {
        // With a size of 0, AbstractList's iteration stops at once and never calls get.
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }
}
