/*
 * Wraps the map's entry iterator: hasNext and next delegate to it, and next keeps the entry it
 * returned in current so that remove can act on it.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Key iterator of a key set view whose map's values are collections: walks the map's entries and
 * hands out their keys; remove() drops the current entry and clears its value collection, so views
 * still holding that collection see it empty.
 */
public final class EntryIterator implements Iterator {
    public final MapViewSet keySet;
    public final Iterator entryIterator;
    /**
     * Holds the entry most recently returned by next; it is null before the first next and after
     * each remove, and remove treats null as a call that is not allowed.
     */
    public Map.Entry current;

    public EntryIterator(MapViewSet keySet, Iterator entryIterator) {
        this.keySet = keySet;
        this.entryIterator = entryIterator;
    }

    @Override
    public final boolean hasNext() {
        return this.entryIterator.hasNext();
    }

    @Override
    public final Object next() {
        Map.Entry entry = (Map.Entry) this.entryIterator.next();
        this.current = entry;
        return entry.getKey();
    }

    @Override
    public final void remove() {
        if (this.current == null) {
            throw new IllegalStateException("no calls to next() since the last call to remove()");
        }
        // The value collection is fetched before the entry leaves the map, so it can still be
        // cleared afterwards.
        Collection collection = (Collection) this.current.getValue();
        this.entryIterator.remove();
        // Clearing empties the collection object itself, not a copy, so every holder of that
        // reference sees the change.
        collection.clear();
        // Resetting current makes a second remove without a next in between throw the
        // IllegalStateException above.
        this.current = null;
    }
}
