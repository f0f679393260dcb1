/*
 * A read-only list iterator that keeps only a cursor and a bound; subclasses supply next and
 * previous.
 */
package unnamed;

import java.util.ListIterator;

/**
 * kotlinx-collections-immutable's AbstractListIterator: a list iterator over positions 0..size with
 * the current index; add, set and remove are unsupported unless a subclass allows them. The third
 * int is the kind that picks the role of the class.
 */
public abstract class ArrayIteratorBase implements ListIterator {
    /**
     * The position of the next element; it runs from 0 to size.
     */
    public int index;
    public int size;
    public final int kind;

    public ArrayIteratorBase(int index, int size, int kind) {
        this.index = index;
        this.size = size;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        // For example, index 3 with size 3 means the end is reached.
        return index < size;
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public int previousIndex() {
        // Gives -1 at the start, as ListIterator requires.
        return index - 1;
    }

    @Override
    public void add(Object element) {
        // All three mutators always throw unless a subclass overrides them.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
