/*
 * Iterates an arithmetic progression from first toward last by step, boxing each int for the
 * Iterator interface and refusing removal.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IntRangeIterator implements Iterator, ReadOnlyMarker {
    public boolean hasMore;
    public final int step;
    public int current;
    public final int end;

    public IntRangeIterator(int first, int last, int step) {
        this.step = step;
        this.end = last;
        boolean hasElements = true;
        // A positive step with first above last, or a non-positive step with first below last,
        // gives an empty range; for example (5, 1, 1) is empty.
        if (step > 0 ? first > last : first < last) {
            hasElements = false;
        }
        this.hasMore = hasElements;
        // For an empty range current is set to last, and the first nextInt call then throws
        // because hasMore is already false.
        this.current = !hasElements ? last : first;
    }

    @Override
    public final boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public final Object next() {
        return Integer.valueOf(nextInt());
    }

    public final int nextInt() {
        // Trace of (1, 7, 3): returns 1, then 4, then 7, which equals end, so hasMore turns false.
        // With (1, 6, 3) it stops at 4 because 4 + 3 passes 6. Widening to long keeps value + step
        // from wrapping near the int limits.
        int value = this.current;
        // Stops on end, or on the last value from which one more step would pass end.
        if (value == this.end || (this.step > 0 ? (long) value + this.step > this.end : (long) value + this.step < this.end)) {
            if (!this.hasMore) {
                throw new NoSuchElementException();
            }
            this.hasMore = false;
        } else {
            this.current = this.step + value;
        }
        return value;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
