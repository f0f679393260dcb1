/*
 * A growable list kept in a plain Object array with a separate element count, so array.length is
 * the capacity and only the first size slots hold elements. Every mutator first calls
 * ensureMutable from MutableListBase, which receives the constructor's boolean;
 * mutableCopyWithCapacity gives its copy true. When the array is full, both add methods grow it to
 * size*3/2+1 slots, for example 4 to 7, or 0 to 1.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ArrayBackedList extends MutableListBase implements RandomAccess {
    /**
     * Built over a zero-length array with the false flag, the same flag that
     * mutableCopyWithCapacity replaces with true.
     */
    public static final ArrayBackedList EMPTY = new ArrayBackedList(new Object[0], 0, false);
    public Object[] array;
    public int size;

    public ArrayBackedList(Object[] objects, int i, boolean z) {
        super(z);
        this.array = objects;
        this.size = i;
    }

    /**
     * Copies the live elements into an array of exactly i slots, and throws when i is below size
     * so no element is dropped. Example: size 3 and i 10 give a copy with capacity 10 and size 3.
     */
    @Override
    public final CopyableList mutableCopyWithCapacity(int i) {
        if (i < this.size) {
            throw new IllegalArgumentException();
        }
        Object[] mutableMore = Arrays.copyOf(this.array, i);
        return new ArrayBackedList(mutableMore, this.size, true);
    }

    /**
     * Bounds are checked against size, not array.length, so get, set and remove can never reach
     * spare capacity slots.
     */
    public final void checkIndex(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(Messages.format("Index:", ", Size:", i, this.size));
        }
    }

    @Override
    public final void add(int index, Object element) {
        ensureMutable();
        // index may equal size, which appends at the end.
        if (index < 0 || index > this.size) {
            throw new IndexOutOfBoundsException(Messages.format("Index:", ", Size:", index, this.size));
        }
        int arraySize = this.size;
        if (arraySize < this.array.length) {
            // Room is left, so the size-index elements from index onward shift one slot right; the
            // count is zero when appending.
            System.arraycopy(this.array, index, this.array, index + 1, arraySize - index);
        } else {
            // Grow by half and leave a gap at the insertion index
            Object[] newArray = new Object[(arraySize * 3) / 2 + 1];
            // Example: a full array of 4 and index 1 give 7 slots; element 0 stays at 0, elements
            // 1 to 3 move to 2 to 4, and slot 1 takes the new element.
            System.arraycopy(this.array, 0, newArray, 0, index);
            System.arraycopy(this.array, index, newArray, index + 1, this.size - index);
            this.array = newArray;
        }
        this.array[index] = element;
        this.size++;
        this.modCount++;
    }

    @Override
    public final boolean add(Object t) {
        ensureMutable();
        if (this.size == this.array.length) {
            int newSize = (this.size * 3) / 2 + 1;
            this.array = Arrays.copyOf(this.array, newSize);
        }
        this.array[this.size++] = t;
        this.modCount++;
        return true;
    }

    @Override
    public final Object get(int index) {
        this.checkIndex(index);
        return this.array[index];
    }

    @Override
    public final Object remove(int index) {
        this.ensureMutable();
        this.checkIndex(index);
        Object t = this.array[index];
        // Removing the last element needs no shift; otherwise the size-index-1 elements after it
        // move one slot left.
        if (index < this.size - 1) {
            System.arraycopy(this.array, index + 1, this.array, index, this.size - index - 1);
        }
        --this.size;
        this.modCount++;
        return t;
    }

    @Override
    public final Object set(int index, Object element) {
        this.ensureMutable();
        this.checkIndex(index);
        Object object = this.array[index];
        this.array[index] = element;
        this.modCount++;
        return object;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
