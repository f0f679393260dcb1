/*
 * Gives a read-only set two extra duties: copying its elements into a given array, and swapping
 * itself for a LinkedHashSet when serialized.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.LinkedHashSet;

/**
 * Guava's ImmutableSet as its single-element set extends it: a read-only set that copies itself
 * into an array and serializes as a plain copy of its elements.
 */
public abstract class BaseImmutableSet extends AbstractSet {
    /** Copies the elements to the start of the array and returns how many were copied. */
    public abstract int copyIntoArray(Object[] array);

    /** The form written when the set is serialized: a plain set of the same elements. */
    public Object writeReplace() {
        // The copy keeps this set's iteration order, and reading it back yields a LinkedHashSet,
        // not this class.
        return new LinkedHashSet(this);
    }
}
