/*
 * Walks a list view's backing collection and checks before each read that the view still holds the
 * collection the iterator started on. When a removal leaves the view empty, the key is taken out
 * of its map.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

/**
 * Iterates a multimap key's list view: fails with ConcurrentModificationException once the view
 * has adopted another collection, and drops the key from the map when a removal empties it.
 */
public class StatsIterator implements Iterator {
    public final SequentialStatsList view;
    public final Iterator delegate;
    public final java.util.Collection original;

    public StatsIterator(SequentialStatsList view) {
        this(view, view.items.iterator());
    }

    public StatsIterator(SequentialStatsList view, Iterator delegate) {
        this.view = view;
        this.original = view.items;
        this.delegate = delegate;
    }

    /**
     * syncWithMap runs first so the view can pick up a newer collection. A changed reference means
     * the delegate would be walking stale data.
     */
    public final void validate() {
        view.syncWithMap();
        if (view.items != original) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public boolean hasNext() {
        validate();
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        validate();
        return delegate.next();
    }

    @Override
    public void remove() {
        // Unlike hasNext and next, removal does not run validate first.
        delegate.remove();
        view.dropFromMapIfEmpty();
    }
}
