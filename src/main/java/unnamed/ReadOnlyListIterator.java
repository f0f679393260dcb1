/*
 * Abstract base for list iterators that refuse removal: remove always throws
 * UnsupportedOperationException, and kind is kept for subclasses to branch on.
 */
package unnamed;

import java.util.ListIterator;

/**
 * Guava's UnmodifiableListIterator: a list iterator whose remove, set and add are unsupported. The
 * int is the kind that picks the class's role.
 */
public abstract class ReadOnlyListIterator implements ListIterator {
    public final int kind;

    public ReadOnlyListIterator(int kind) {
        this.kind = kind;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
