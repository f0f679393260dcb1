/*
 * Immutable list view over the first length slots of an object array, with EMPTY shared for the
 * no-element case.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableObjectList extends ImmutableArrayBase {
    public static final ImmutableObjectList EMPTY;
    public final transient Object[] array;
    public final transient int length;

    static {
        Object[] empty = new Object[0];
        EMPTY = new ImmutableObjectList(0, empty);
    }

    /**
     * The array reference is stored as given, so it may be longer than length; size, get and
     * copyInto only use the first length slots.
     */
    public ImmutableObjectList(int length, Object[] array) {
        this.array = array;
        this.length = length;
    }

    @Override
    public final int copyInto(int offset, Object[] into) {
        Object[] arr = this.array;
        int len = this.length;
        // Copies length elements into into, starting at offset, and returns the next free slot:
        // length 3 at offset 2 fills into[2..4] and returns 5.
        System.arraycopy(arr, 0, into, offset, len);
        return offset + len;
    }

    @Override
    public final int dataLength() {
        return this.length;
    }

    @Override
    public final int getOffset() {
        return 0;
    }

    @Override
    public final Object[] internalArray() {
        return this.array;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final Object get(int length) {
        IndexChecks.checkElementIndex(length, this.length);
        Object value = this.array[length];
        Objects.requireNonNull(value);
        return value;
    }
}
