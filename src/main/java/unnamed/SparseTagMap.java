/*
 * Keeps entries in parallel key and value arrays in insertion order, with a HashMap from key to
 * slot for lookups. put appends at slot length and doubles all three arrays when they are full.
 * remove clears a slot in place and marks it -1 in indexes without shifting later slots, so length
 * counts the slots ever used while size counts the live entries. Every mutator calls
 * checkIsMutable first, so once build() sets isReadOnly any change throws. The entry view and the
 * key view are MapViewCollection objects over this map, told apart by a mode number.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * An insertion-ordered map that is built once and then frozen (Kotlin's MapBuilder, behind
 * buildMap): entries live in slots 0..length-1 of keysArray/valuesArray; indexes[slot] is the
 * slot's own index while it holds an entry and -1 once that entry was removed. After build() every
 * change throws. modCount counts structural changes for the iterators.
 */
public final class SparseTagMap extends AbstractMap implements Map {
    public Object[] keysArray;
    public Object[] valuesArray;
    public int[] indexes;
    public int length;
    public int size;
    public int modCount;
    public boolean isReadOnly;
    private final HashMap<Object, Integer> slots = new HashMap<>();

    public SparseTagMap() {
        this(8);
    }

    public SparseTagMap(int initialCapacity) {
        // At least one slot is allocated so that the doubling in put always grows the arrays; a
        // capacity of 0 would double to 0.
        int capacity = Math.max(initialCapacity, 1);
        this.keysArray = new Object[capacity];
        this.valuesArray = new Object[capacity];
        this.indexes = new int[capacity];
    }

    /** Freezes this map and returns it. */
    public SparseTagMap build() {
        // Calling build() twice throws, because the second call finds the map already read-only.
        checkIsMutable();
        isReadOnly = true;
        return this;
    }

    public void checkIsMutable() {
        if (isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }

    /** The slot of key, or -1 when it is not in the map. */
    public int findKey(Object key) {
        Integer slot = slots.get(key);
        return slot == null ? -1 : slot;
    }

    public void removeEntryAt(int slot) {
        // The key is read from its slot before the slot is cleared, because the slot map is keyed
        // by it.
        slots.remove(keysArray[slot]);
        keysArray[slot] = null;
        valuesArray[slot] = null;
        indexes[slot] = -1;
        size--;
        modCount++;
    }

    public boolean containsEntry(Map.Entry entry) {
        int slot = findKey(entry.getKey());
        return slot >= 0 && Objects.equals(valuesArray[slot], entry.getValue());
    }

    public boolean containsAllEntries(Collection entries) {
        for (Object element : entries) {
            if (!(element instanceof Map.Entry) || !containsEntry((Map.Entry) element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean isEmpty() {
        return size == 0;
    }

    @Override
    public boolean containsKey(Object key) {
        return findKey(key) >= 0;
    }

    @Override
    public Object get(Object key) {
        int slot = findKey(key);
        return slot < 0 ? null : valuesArray[slot];
    }

    @Override
    public Object put(Object key, Object value) {
        checkIsMutable();
        int slot = findKey(key);
        // An existing key keeps its slot and its position; only the value changes, and modCount
        // stays the same because the structure is unchanged.
        if (slot >= 0) {
            Object previous = valuesArray[slot];
            valuesArray[slot] = value;
            return previous;
        }
        if (length == keysArray.length) {
            int capacity = keysArray.length * 2;
            keysArray = Arrays.copyOf(keysArray, capacity);
            valuesArray = Arrays.copyOf(valuesArray, capacity);
            indexes = Arrays.copyOf(indexes, capacity);
        }
        // Removed slots are never reused: with capacity 8, putting 8 keys and removing one still
        // doubles the arrays to 16 on the ninth put.
        slot = length++;
        keysArray[slot] = key;
        valuesArray[slot] = value;
        indexes[slot] = slot;
        slots.put(key, slot);
        size++;
        modCount++;
        return null;
    }

    @Override
    public Object remove(Object key) {
        checkIsMutable();
        int slot = findKey(key);
        if (slot < 0) {
            return null;
        }
        Object previous = valuesArray[slot];
        removeEntryAt(slot);
        return previous;
    }

    @Override
    public void clear() {
        checkIsMutable();
        // Only slots below length can hold references, so clearing stops there; length goes back
        // to 0, so later puts start again at slot 0.
        Arrays.fill(keysArray, 0, length, null);
        Arrays.fill(valuesArray, 0, length, null);
        slots.clear();
        length = 0;
        size = 0;
        modCount++;
    }

    @Override
    public Set entrySet() {
        return new MapViewCollection(this, 0);
    }

    @Override
    public Set keySet() {
        return new MapViewCollection(this, 1);
    }
}
