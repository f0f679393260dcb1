/*
 * An immutable list over a prefix of an array: only the first length slots of elements belong to
 * the list. get, size and copyInto are bounded by length, and internalArray and internalLength
 * hand the same array and count to ImmutableCollectionBase.
 */
package unnamed;

import java.util.Objects;

public final class ArrayImmutableList extends ImmutableListBase {
    public static final ArrayImmutableList EMPTY = new ArrayImmutableList(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int length;

    public ArrayImmutableList(int length, Object[] elements) {
        // The array is stored as passed, not copied, so later writes to it by the caller show
        // through the list; slots at or past length are ignored.
        this.elements = elements;
        this.length = length;
    }

    @Override // java.util.List
    public final Object get(int i) {
        // The bound is length, not elements.length: with length 2 over a five-slot array, index 3
        // fails this check.
        AndField.checkIndex(i, this.length);
        Object obj = this.elements[i];
        // A null in a slot within range ends in an exception instead of being returned.
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override // unnamed.ImmutableCollectionBase
    public final int copyInto(Object[] dst) {
        Object[] objArr = this.elements;
        int i = this.length;
        // dst must have at least length slots from index 0; the return value is the number of
        // elements written.
        System.arraycopy(objArr, 0, dst, 0, i);
        return i;
    }

    @Override // unnamed.ImmutableCollectionBase
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override // unnamed.ImmutableCollectionBase
    public final int internalLength() {
        return this.length;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final int getOffset() {
        return 0;
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
