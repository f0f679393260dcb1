/*
 * Read-only iterator over a GroupList that yields one RangeSlice per step. Kind 0, built by the
 * first constructor, walks from a start index up to end and fails fast if the list's modCount
 * changes. With kind 1, hasNext and next throw, and remove is unsupported for every kind.
 */
package unnamed;

import java.util.Iterator;

public final class RangeIterator implements Iterator<Object>, CursorSource {
    public final int kind;
    public final GroupList owner;
    public final int end;
    public int cursor;
    /**
     * modCount taken at construction; next compares it on every call and passes it on to each
     * slice.
     */
    public int expectedModCount;

    public RangeIterator(GroupList l, int startIndex, int end) {
        this.kind = 0;
        this.owner = l;
        this.end = end;
        this.cursor = startIndex;
        this.expectedModCount = l.modCount;
        // A locked list is rejected already at creation, not on the first next.
        if (l.locked) {
            RangeMath.throwConcurrentModification();
        }
    }

    public RangeIterator(GroupList l, int end, NodeBase n, kotlin.jvm.internal.DefaultConstructorMarker unused) {
        this.kind = 1;
        this.owner = l;
        this.end = end;
        // In this mode cursor holds the list's modCount rather than a position.
        this.cursor = l.modCount;
    }

    @Override
    public final boolean hasNext() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                return this.cursor < this.end;
            case 1:
            default:
                throw null;
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0: {
                GroupList tmp = owner;
                int modCount = tmp.modCount;
                int expected = expectedModCount;
                if (modCount != expected)
                {
                    RangeMath.throwConcurrentModification();
                }
                int val = cursor;
                // The step size comes from RangeMath.getNodeEnd for the list's step and the
                // current index, so successive slices can start at uneven distances.
                cursor +=  RangeMath.getNodeEnd(tmp.step, val);
                RangeSlice slice = new RangeSlice(tmp, val, expected);
                return (Object)slice;
            }
            default:
                throw null;
        }
    }

    @Override
    public final void remove() {
        switch (kind) {
            default: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            case 0:
            {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
    }
}
