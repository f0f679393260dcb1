/*
 * Backs a list with an Object array and a separate size count, so the slots past size are spare
 * capacity. Each mutating method checks mutability first and increments modCount. When the array
 * is full, add grows it by about half. EMPTY is a shared immutable instance with no elements, and
 * copyWithCapacity returns a mutable copy.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

/**
 * Growable array list; mutating calls go through ensureIsMutable(), which checks the list is mutable.
 */
public final class ObjectArrayList2 extends AbstractProtobufList implements RandomAccess {
    /**
     * EMPTY is built with isMutable false, so add, remove and set on it all stop in
     * ensureIsMutable.
     */
    public static final ObjectArrayList2 EMPTY;
    public Object[] elements;
    public int size;

    static {
        ObjectArrayList2 emptyList = new ObjectArrayList2(new Object[0], 0, false);
        EMPTY = emptyList;
    }

    @Override
    public final boolean add(Object value) {
        ensureIsMutable();
        int currentSize = size;
        Object[] array = elements;
        if (currentSize == array.length) {
            // The growth rule is (n * 3) / 2 + 1: capacity 0 becomes 1, 10 becomes 16, and 16
            // becomes 25.
            array = Arrays.copyOf(array, (currentSize * 3) / 2 + 1);
            elements = array;
        }
        array[currentSize] = value;
        size = currentSize + 1;
        modCount++;
        return true;
    }

    @Override
    public final void add(int index, Object value) {
        ensureIsMutable();
        // index == size is allowed and appends at the end.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(
                    StringBuilderUtil.prefixed(index, "Index:", ", Size:").append(size).toString()
            );
        }
        Object[] current = elements;
        // With spare room the tail shifts right by one in place; otherwise a larger array is
        // filled in two copies that leave a gap at index.
        if (size < current.length) {
            System.arraycopy(current, index, current, index + 1, size - index);
        } else {
            Object[] replacement = new Object[(size * 3) / 2 + 1];
            System.arraycopy(current, 0, replacement, 0, index);
            System.arraycopy(elements, index, replacement, index + 1, size - index);
            elements = replacement;
        }
        elements[index] = value;
        size++;
        modCount++;
    }

    public ObjectArrayList2(Object[] elements, int size, boolean isMutable) {
        this.isMutable = isMutable;
        this.elements = elements;
        this.size = size;
    }

    public final void checkIndex(int i) {
        if (i < 0 || i >= size) {
            throw new IndexOutOfBoundsException(
                    StringBuilderUtil.prefixed(i, "Index:", ", Size:").append(size).toString()
            );
        }
    }

    public final ObjectArrayList2 copyWithCapacity(int i) {
        // A capacity below size would drop elements, so it is rejected; a capacity equal to size
        // is accepted.
        if (i < size) {
            throw new IllegalArgumentException();
        }
        Object[] copy = Arrays.copyOf(elements, i);
        return new ObjectArrayList2(copy, size, true);
    }

    @Override
    public final Object get(int index) {
        checkIndex(index);
        return elements[index];
    }

    @Override
    public final Object remove(int index) {
        ensureIsMutable();
        checkIndex(index);
        Object item = elements[index];
        // Removing the last element needs no shift; only the size drops.
        if (index < size - 1) {
            System.arraycopy(elements, index + 1, elements, index, (size - index) - 1);
        }
        size--;
        modCount++;
        return item;
    }

    @Override
    public final Object set(int index, Object value) {
        ensureIsMutable();
        checkIndex(index);
        Object old = elements[index];
        elements[index] = value;
        modCount++;
        return old;
    }

    @Override
    public final int size() {
        return size;
    }
}
