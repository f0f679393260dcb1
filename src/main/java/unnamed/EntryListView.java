/*
 * Presents an EntryArray as a read-only List of immutable map entries. The backing array stores
 * keys and values interleaved.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class EntryListView extends IndexedListBase {
    public final EntryArray entries;

    public EntryListView(EntryArray entryArray) {
        super(0);
        this.entries = entryArray;
    }

    @Override // java.util.List
    public final Object get(int i) {
        int keyIndex;
        EntryArray entryArray = this.entries;
        // Bounds are checked against the live entry count, not the array length, so slots past
        // size are never read.
        IndexChecks.checkIndex(i, entryArray.size);
        Object[] keysAndValues = entryArray.keysAndValues;
        // Entry i uses slots 2i and 2i+1. For example, i = 2 reads the key at 4 and the value at
        // 5.
        keyIndex = i + i;

        Object key = keysAndValues[keyIndex];
        // A null key or value throws NullPointerException instead of producing an entry.
        Objects.requireNonNull(key);
        Object value = keysAndValues[keyIndex + 1];
        Objects.requireNonNull(value);
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }

    @Override
    public final int size() {
        return this.entries.size;
    }
}
