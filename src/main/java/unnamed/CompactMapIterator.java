/*
 * Turns a map's entry-set iterator into one that yields keys, entries or values, depending on a
 * mode fixed at construction. hasNext and remove act on that same underlying iterator, so removals
 * reach the map itself.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

// Walks a compact map by mode: 0 its keys, 1 its entries, 2 its values; remove goes to the map
public final class CompactMapIterator implements Iterator {
    private final Iterator entries;
    public final int mode;

    public CompactMapIterator(Map map, int mode) {
        this.entries = map.entrySet().iterator();
        this.mode = mode;
    }

    @Override
    public boolean hasNext() {
        return this.entries.hasNext();
    }

    @Override
    public Object next() {
        Map.Entry entry = (Map.Entry) this.entries.next();
        // Example: for a map holding a=1, mode 0 gives "a", mode 1 gives the entry a=1, and mode 2
        // or any other value gives 1.
        switch (this.mode) {
            case 0:
                return entry.getKey();
            case 1:
                return entry;
            default:
                return entry.getValue();
        }
    }

    @Override
    public void remove() {
        // Removes the entry last returned from the backing map, following the entry-set iterator's
        // rules on when removal is allowed.
        this.entries.remove();
    }
}
