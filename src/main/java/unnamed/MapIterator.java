/*
 * Iterates the parallel keysArray and valuesArray of a SparseTagMap up to its length, skipping
 * slots whose indexes value is negative. The constructor records modCount and moves onto the first
 * live slot. Each next then returns the current slot and moves on again, so position always rests
 * on a live slot or at the end. remove deletes through removeEntryAt and takes on the map's new
 * modCount. Entry objects read and write the arrays by slot number, not by key.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;

/**
 * Walks the live slots of a SparseTagMap in insertion order: kind 0 gives its entries (whose
 * setValue writes through), any other kind its keys. remove() removes the last one given.
 */
public final class MapIterator implements Iterator {
    public final SparseTagMap map;
    public final int kind;
    public int position;
    /**
     * -1 means there is nothing to remove: it holds before the first next and after each remove,
     * so remove cannot run twice for one next.
     */
    public int lastIndex = -1;
    /**
     * Any change to the map through another path alters modCount, and the next call to next or
     * remove then throws ConcurrentModificationException.
     */
    public int expectedModCount;

    public MapIterator(SparseTagMap map, int kind) {
        this.map = map;
        this.kind = kind;
        this.expectedModCount = map.modCount;
        moveToNextValid();
    }

    private void moveToNextValid() {
        // A negative indexes value marks an empty slot; with indexes {0, -1, 2} and position 1,
        // the loop stops at 2.
        while (position < map.length && map.indexes[position] < 0) {
            position++;
        }
    }

    private void checkForComodification() {
        if (map.modCount != expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public boolean hasNext() {
        // A plain bounds check is enough because moveToNextValid has already skipped the empty
        // slots.
        return position < map.length;
    }

    @Override
    public Object next() {
        checkForComodification();
        if (position >= map.length) {
            throw new NoSuchElementException();
        }
        lastIndex = position++;
        moveToNextValid();
        // Kind 0 builds a new Entry on each call; any other kind returns the key stored in that
        // slot.
        return kind == 0 ? new Entry(map, lastIndex) : map.keysArray[lastIndex];
    }

    @Override
    public void remove() {
        checkForComodification();
        if (lastIndex == -1) {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        }
        map.checkIsMutable();
        map.removeEntryAt(lastIndex);
        lastIndex = -1;
        // The map's own removal changed modCount, and adopting the new count keeps this iterator's
        // next call from throwing.
        expectedModCount = map.modCount;
    }

    /** One entry of the map, read from (and written to) its slot. */
    public static final class Entry implements Map.Entry {
        private final SparseTagMap map;
        private final int slot;

        Entry(SparseTagMap map, int slot) {
            this.map = map;
            this.slot = slot;
        }

        @Override
        public Object getKey() {
            return map.keysArray[slot];
        }

        @Override
        public Object getValue() {
            return map.valuesArray[slot];
        }

        @Override
        public Object setValue(Object value) {
            // Goes through the map's mutability check, then writes straight into valuesArray, so
            // the new value is seen by the map at once.
            map.checkIsMutable();
            Object previous = map.valuesArray[slot];
            map.valuesArray[slot] = value;
            return previous;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Map.Entry
                    && Objects.equals(((Map.Entry) other).getKey(), getKey())
                    && Objects.equals(((Map.Entry) other).getValue(), getValue());
        }

        @Override
        public int hashCode() {
            // Key hash XOR value hash, as Map.Entry requires, so these entries hash like entries
            // of other maps; a null key or value counts as 0.
            return Objects.hashCode(getKey()) ^ Objects.hashCode(getValue());
        }

        @Override
        public String toString() {
            return getKey() + "=" + getValue();
        }
    }
}
