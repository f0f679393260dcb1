/*
 * Keeps keys and values in two parallel arrays whose first Z slots are live, in insertion order.
 * Every lookup is a linear scan using equals, and null is allowed as a key or a value. put appends
 * a new key or overwrites the value of an existing one. h shifts later entries down to close the
 * gap, and clear nulls the live slots without shrinking the arrays.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * A small map kept in two parallel arrays in insertion order (androidx.collection's ArrayMap, as its
 * key/value views reach it by index): Z is the entry count, j(i) the value at index i, a(v) the
 * index of a value (-1 when absent), h(i) removes the entry at index i.
 */
public final class IndexedArrayMap {
    /**
     * Both arrays always have the same length, because put grows them together.
     */
    public Object[] keys = new Object[0];
    public Object[] values = new Object[0];
    public int Z;

    public int indexOfKey(Object key) {
        for (int i = 0; i < this.Z; i++) {
            if (Objects.equals(this.keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    /** The index of the first entry holding the value, or -1. */
    public int a(Object value) {
        for (int i = 0; i < this.Z; i++) {
            if (Objects.equals(this.values[i], value)) {
                return i;
            }
        }
        return -1;
    }

    /** The value at the index. */
    public Object j(int index) {
        return this.values[index];
    }

    public Object k(int index) {
        return this.keys[index];
    }

    /** Removes the entry at the index and gives its value. */
    public Object h(int index) {
        Object old = this.values[index];
        // Counts the entries after index; with Z 5 and index 1, three entries move down one slot.
        int tail = this.Z - index - 1;
        System.arraycopy(this.keys, index + 1, this.keys, index, tail);
        System.arraycopy(this.values, index + 1, this.values, index, tail);
        this.Z--;
        // Nulls the now-duplicated last slot so the removed objects are not kept reachable.
        this.keys[this.Z] = null;
        this.values[this.Z] = null;
        return old;
    }

    public Object get(Object key) {
        int index = indexOfKey(key);
        return index >= 0 ? this.values[index] : null;
    }

    public Object put(Object key, Object value) {
        int index = indexOfKey(key);
        if (index >= 0) {
            Object old = this.values[index];
            this.values[index] = value;
            return old;
        }
        if (this.Z == this.keys.length) {
            // Capacity goes 0, 4, 8, 16 and so on: at least 4, then doubled whenever the arrays
            // are full.
            int capacity = Math.max(4, this.Z * 2);
            this.keys = Arrays.copyOf(this.keys, capacity);
            this.values = Arrays.copyOf(this.values, capacity);
        }
        this.keys[this.Z] = key;
        this.values[this.Z] = value;
        this.Z++;
        return null;
    }

    public void clear() {
        Arrays.fill(this.keys, 0, this.Z, null);
        Arrays.fill(this.values, 0, this.Z, null);
        this.Z = 0;
    }

    public boolean isEmpty() {
        return this.Z == 0;
    }
}
