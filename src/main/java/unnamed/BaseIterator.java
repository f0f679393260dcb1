/*
 * Gives read-only iterators a remove that always throws, so subclasses implement only hasNext and
 * next.
 */
package unnamed;

import java.util.Iterator;

/**
 * Base of the read-only iterators (SingleElementIterator): remove is unsupported; the int is
 * the kind that picks the role of the class.
 */
public abstract class BaseIterator implements Iterator {
    /**
     * Set once in the constructor; this class does not read it.
     */
    public final int kind;

    public BaseIterator(int kind) {
        this.kind = kind;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
