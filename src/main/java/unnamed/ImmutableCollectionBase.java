/*
 * Base for array-backed read-only lists. A subclass exposes its backing array, the offset and the
 * used length so other code can copy that slice, and copyInto fills a destination from index 0.
 * The kind value is fixed at construction.
 */
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * Base of the array-backed immutable lists (Guava's ImmutableList as RegularImmutableList extends
 * it): the backing array, its used length and offset, and a copy into another array. kind picks
 * the role of the class. Changes are refused (AbstractList's add/set/remove throw).
 */
public abstract class ImmutableCollectionBase extends AbstractList implements RandomAccess {
    public final int kind;

    public ImmutableCollectionBase(int kind) {
        this.kind = kind;
    }

    /** Copies the elements into dest from index 0; returns how many were copied. */
    public abstract int copyInto(Object[] dest);

    public abstract int length();

    public abstract int offset();

    public abstract Object[] internalArray();
}
