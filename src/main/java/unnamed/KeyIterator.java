/*
 * Entries come straight from the backing map's own iterator, so iteration order and fail-fast
 * behaviour are that map's. Each next records the raw value collection of its entry, and remove
 * depends on that record, so one next must come before each remove.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Iterator over a BackingMultimap's entries (Guava's AsMap iterator): each entry pairs a key with
 * its wrapped value list; remove drops the key from the backing map, takes its values off the
 * multimap's total size and empties the list so wrappers over it see it empty.
 */
public final class KeyIterator implements Iterator {
    public final BackingMultimap owner;
    public final Iterator entryIterator;
    public Collection collection;

    public KeyIterator(BackingMultimap owner) {
        this.owner = owner;
        this.entryIterator = owner.map.entrySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.entryIterator.hasNext();
    }

    @Override
    public final Object next() {
        Map.Entry entry = (Map.Entry) this.entryIterator.next();
        this.collection = (Collection) entry.getValue();
        Object key = entry.getKey();
        // The entry's value is owner.get(key), the owner's view over the values, not the raw
        // collection kept in the field.
        return new AbstractMap.SimpleImmutableEntry(key, this.owner.get(key));
    }

    @Override
    public final void remove() {
        if (this.collection == null) {
            throw new IllegalStateException("no calls to next() since the last call to remove()");
        }
        this.entryIterator.remove();
        // The size is read before the clear below, because clearing first would subtract 0.
        // Example: a key with 3 values and a total of 10 leaves a total of 7.
        this.owner.multimap.totalSize -= this.collection.size();
        this.collection.clear();
        // Nulling the record makes a second remove without a fresh next throw
        // IllegalStateException.
        this.collection = null;
    }
}
