/*
 * Turns an iterator of Map.Entry objects into one over their values, delegating hasNext and remove
 * to the wrapped iterator and keeping no state of its own.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

// The values of an entry iterator; remove removes the entry
public final class EntryValueIterator implements Iterator {
    private final Iterator entries;

    public EntryValueIterator(Iterator entries) {
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return this.entries.hasNext();
    }

    @Override
    public Object next() {
        // Each element must be a Map.Entry or the cast throws; an entry with a null value yields
        // null.
        return ((Map.Entry) this.entries.next()).getValue();
    }

    @Override
    public void remove() {
        this.entries.remove();
    }
}
