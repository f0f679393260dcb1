/*
 * Iterates an ArrayByteString by index, from 0 up to the size read once at construction, boxing
 * each byteAt result; remove is not supported.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

// Walks the bytes of a byte string in order
public final class ByteIterator implements Iterator {
    private final ArrayByteString source;
    private final int limit;
    private int position = 0;

    public ByteIterator(ArrayByteString source) {
        this.source = source;
        this.limit = source.size();
    }

    @Override
    public boolean hasNext() {
        return this.position < this.limit;
    }

    @Override
    public Object next() {
        if (this.position >= this.limit) {
            throw new NoSuchElementException();
        }
        // Post-increment reads the current index before advancing, so the first next returns
        // byteAt(0).
        return this.source.byteAt(this.position++);
    }
}
