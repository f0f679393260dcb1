/*
 * A read-only iterator over an ElementSource: index starts at 0 and advances by one per next, and
 * remove always throws.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks an ElementSource from its first element to its last, by position.
 */
public final class ElementSourceIterator implements Iterator, CursorSource {
    public final ElementSource source;
    public int index;

    public ElementSourceIterator(ElementSource source) {
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        // Size is read on each call, so elements added while walking are still reached.
        return this.index < this.source.getSize();
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Post-increment returns the element at the old index, e.g. index 0 yields get(0) and
        // leaves 1.
        return this.source.get(this.index++);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
