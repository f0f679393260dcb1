/*
 * Immutable list over the first length slots of an array; that same array and count also answer
 * the list's raw-storage queries.
 */
package unnamed;

import java.util.Objects;

public final class RegularImmutableList extends ImmutableCollectionBase
{
    public final transient Object[] array;
    /**
     * A single shared zero-length instance.
     */
    public static final RegularImmutableList EMPTY = new RegularImmutableList(0, new Object[0]);
    public final transient int length;

    /**
     * length may be smaller than array.length; slots past it are ignored.
     */
    public RegularImmutableList(int length, Object[] array)
    {
    	super(1);
        this.array = array;
        this.length = length;
    }

    @Override
    public final int copyInto(Object[] dest)
    {
        Object[] src = this.array;
        int srcPos = 0;
        int destPos = 0;
        int length = this.length;
        // Copies exactly length elements into dest starting at index 0, so dest must have room for
        // all of them.
        System.arraycopy(src, srcPos, dest, destPos, length);
        return length;
    }

    @Override
    public final int length()
    {
        return this.length;
    }

    @Override
    public final int offset()
    {
        return 0;
    }

    @Override
    public final Object get(int index)
    {
        // Bounds are checked against length, not array.length, and a null slot throws
        // NullPointerException.
        Checks.checkElementIndex(index, this.length);
        Object element = this.array[index];
        Objects.requireNonNull(element);
        return element;
    }

    @Override
    public final Object[] internalArray()
    {
        // Returns the backing array itself, so callers see its contents and can change them.
        return this.array;
    }

    @Override
    public final int size()
    {
        return this.length;
    }
}
