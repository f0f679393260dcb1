/*
 * Base for read-only lists backed by a slice of an array (internalArray, getOffset,
 * internalLength), with copyInto to copy the elements out. During serialization writeReplace swaps
 * the list for an ArrayList of its elements, so the stream never holds the subclass's array
 * layout.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * Base of the array-backed immutable lists (Guava's ImmutableList as ArrayImmutableList extends it):
 * the backing array, its used length and offset, and a copy into another array. Changes are refused
 * (AbstractList's add/set/remove throw); it serializes as a plain list of its elements.
 */
public abstract class ImmutableListBase extends AbstractList implements RandomAccess, java.io.Serializable {
    /** Copies the elements into dst from index 0; returns how many were copied. */
    public abstract int copyInto(Object[] dst);

    public abstract Object[] internalArray();

    public abstract int internalLength();

    public abstract int getOffset();

    /** The form written when the list is serialized: its elements in a plain list. */
    public Object writeReplace() {
        // Reading the stream back yields an ArrayList, not this class.
        return new ArrayList(this);
    }
}
