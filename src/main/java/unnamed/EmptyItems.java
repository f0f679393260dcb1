/*
 * Implements a zero-size list on AbstractList, so it equals any other empty List and hashes to 1.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * The one shared empty, read-only list (Kotlin's emptyList()).
 */
public final class EmptyItems extends AbstractList<Object> implements RandomAccess, Serializable {
    public static final EmptyItems INSTANCE = new EmptyItems();

    private EmptyItems() {
    }

    @Override
    public final int size() {
        return 0;
    }

    @Override
    public final Object get(int index) {
        // Every index throws, including 0; iteration never reaches get because size() is 0.
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + '.');
    }

    @Override
    public final String toString() {
        return "[]";
    }

    // Deserialization keeps the single instance.
    private Object readResolve() {
        return INSTANCE;
    }
}
