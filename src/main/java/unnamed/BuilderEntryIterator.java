/*
 * Adapts the Compose runtime's builder entries iterator to a plain Iterator. The constructor
 * creates one over the map, and hasNext, next and remove pass straight to it. The state of the
 * walk, and its rules for remove and for a map changed mid-walk, are therefore that iterator's.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderEntriesIterator;

import java.util.Iterator;

/**
 * Iterates the entries of a {@link TrieMapBuilder}; remove and an entry's setValue write into the
 * builder (the library's PersistentHashMapBuilderEntriesIterator, which this hands each call to).
 */
public final class BuilderEntryIterator implements Iterator {
    public final PersistentHashMapBuilderEntriesIterator entries;

    public BuilderEntryIterator(TrieMapBuilder map) {
        this.entries = new PersistentHashMapBuilderEntriesIterator(map);
    }

    @Override
    public boolean hasNext() {
        return this.entries.hasNext();
    }

    @Override
    public Object next() {
        return this.entries.next();
    }

    @Override
    public void remove() {
        this.entries.remove();
    }
}
