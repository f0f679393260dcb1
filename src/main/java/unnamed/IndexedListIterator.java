/*
 * Walks a ReadOnlyList by index in both directions, with the cursor sitting between elements. add
 * and set always throw.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class IndexedListIterator extends ReadOnlyListIterator implements ListIterator {
    public int index;
    public final int size;
    public final ReadOnlyList list;

    /**
     * position may equal size, which places the cursor after the last element. Anything outside
     * 0..size throws IndexOutOfBoundsException.
     */
    public IndexedListIterator(ReadOnlyList list, int position) {
        super(1);
        int size = list.size();
        if (position < 0 || position > size) {
            throw new IndexOutOfBoundsException(IndexChecks.badPositionIndex(position, size, "index"));
        }
        // Size is read only once, so the bounds checks ignore any later change in the list's
        // length.
        this.size = size;
        this.index = position;
        this.list = list;
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final Object itemAt(int position) {
        return this.list.get(position);
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Returns the element at the cursor and then moves past it. previous moves back first,
            // so next followed by previous returns the same element. For example, with size 3 and
            // position 3, hasNext is false and previous returns index 2.
            return itemAt(this.index++);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            return itemAt(--this.index);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int previousIndex() {
        return this.index - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
