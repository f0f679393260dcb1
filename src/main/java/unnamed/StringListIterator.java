/*
 * Read-only ListIterator over a delegate holding Strings. Navigation and index calls pass straight
 * to the delegate, and each returned element is cast to String, so a non-String element throws
 * ClassCastException. add, remove and set always throw UnsupportedOperationException. The delegate
 * must be assigned before any call.
 */
package unnamed;

import java.util.ListIterator;

public final class StringListIterator implements ListIterator {

    public ListIterator delegate;

    @Override
    public final void add(Object value) {
        // The cast runs first, so a non-String value fails with ClassCastException rather than
        // UnsupportedOperationException.
        String text = (String) value;
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final boolean hasPrevious() {
        return this.delegate.hasPrevious();
    }

    @Override
    public final Object next() {
        return (String) this.delegate.next();
    }

    @Override
    public final int nextIndex() {
        return this.delegate.nextIndex();
    }

    @Override
    public final Object previous() {
        return (String) this.delegate.previous();
    }

    @Override
    public final int previousIndex() {
        return this.delegate.previousIndex();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object value) {
        String text = (String) value;
        throw new UnsupportedOperationException();
    }
}
