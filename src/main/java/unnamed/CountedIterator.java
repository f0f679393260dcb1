/*
 * Iterator adapter with two behaviours chosen by mode: mode 0 skips the first count elements of a
 * DroppingSequence's source and then yields the rest, and mode 1 pairs each element of a plain
 * iterator with its zero-based index in an UpdateTask. Skipping happens lazily on the first
 * hasNext or next call, not in the constructor, and removal is refused in both modes.
 */
package unnamed;

import java.util.Iterator;

public final class CountedIterator implements Iterator, CursorSource {
    public final int mode;
    /**
     * In mode 0, the number of elements still to skip; in mode 1, the index the next element will
     * get, starting at 0.
     */
    public int remaining;
    public final Iterator source;

    public CountedIterator(DroppingSequence counted) {
        this.mode = 0;
        this.source = counted.source.iterator();
        this.remaining = counted.count;
    }

    /** Iterates the list's elements (mode 1, as for an iterator). */
    public CountedIterator(java.util.List list) {
        this(list.iterator());
    }

    public CountedIterator(Iterator iterator) {
        this.mode = 1;
        Intrinsics.e(iterator, "iterator");
        this.source = iterator;
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                // Skips at most remaining elements and stops early if the source runs out; later
                // calls find remaining at 0 and skip nothing.
                while (this.remaining > 0 && this.source.hasNext()) {
                    this.source.next();
                    this.remaining--;
                }
                break;
        }
        return this.source.hasNext();
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                while (this.remaining > 0 && this.source.hasNext()) {
                    this.source.next();
                    this.remaining--;
                }
                break;
            case 1:
                int i = this.remaining;
                this.remaining = i + 1;
                // The counter goes negative only after int overflow, so an index past
                // Integer.MAX_VALUE throws instead of wrapping to a negative index.
                if (i < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                Object value = this.source.next();
                return new UpdateTask(i, value);
        }
        return this.source.next();
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
