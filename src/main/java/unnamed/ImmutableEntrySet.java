/*
 * Presents the entries of an immutable map as a set, backed by an entry array and a count.
 * Membership is answered by looking the key up in the map; ordered access goes through a list view
 * built on first use and then kept.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntrySet extends BaseImmutableSet {
    public final transient ImmutableMap map;
    public final transient int count;
    /**
     * The constructor sets count to 1, so size reports 1 and the list view covers only the first
     * array slot.
     */
    public final transient Object[] entries;
    /** The entries as a list, made on first use (copyIntoArray, iterator). */
    public transient IndexedListBase cachedList;

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Object key = entry.getKey();
        Object value = entry.getValue();
        // A null value never counts as present, so an entry is contained only when the map holds
        // an equal, non-null value for its key.
        if (value == null || !value.equals(this.map.get(key))) {
            return false;
        }
        return true;
    }

    @Override
    public final int size() {
        return this.count;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        IndexedListBase list = this.cachedList;
        // Builds the list view once and reuses it for later copies and iterators.
        if (list == null) {
            list = new EntryListView(new EntryArray(this.entries, this.count));
            this.cachedList = list;
        }
        return list.copyIntoArray(objArr);
    }

    @Override
    public final Iterator iterator() {
        // Same lazy view as copyIntoArray; the iterator starts at position 0.
        IndexedListBase list = this.cachedList;
        if (list == null) {
            list = new EntryListView(new EntryArray(this.entries, this.count));
            this.cachedList = list;
        }
        return list.listIterator(0);
    }

    public ImmutableEntrySet(ImmutableMap map, Object[] objArr) {
        this.map = map;
        this.entries = objArr;
        this.count = 1;
    }
}
