/*
 * Declares the array view a subclass must expose: its elements run from
 * internalArray()[getOffset()] for dataLength() slots. copyInto copies them out, so 4 elements
 * copied at offset 3 return 7. Mutators come from AbstractList, which throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * The immutable array-backed list base that ImmutableObjectList extends (Guava's ImmutableList as
 * ImmutableObjectList names it): the list's elements stand in internalArray() from getOffset(), dataLength()
 * of them; copyInto copies them into another array at an offset and returns the offset after them.
 */
public abstract class ImmutableArrayBase extends AbstractList implements RandomAccess {
    public abstract int copyInto(int offset, Object[] into);

    public abstract int dataLength();

    public abstract int getOffset();

    public abstract Object[] internalArray();
}
