/*
 * A growable array of objects. add appends an item and doubles the array when it is full, and get
 * returns null for any index at or past size.
 */
package unnamed;

/**
 * A pool of objects kept by index (ShareReceiverHolder kind 15's payload), with room for the
 * given number of them at first; it grows as needed.
 */
public final class IndexedPool {
    public Object[] items;
    public int size;

    public IndexedPool(int capacity) {
        this.items = new Object[capacity];
    }

    public final Object get(int index) {
        return index < this.size ? this.items[index] : null;
    }

    public final void add(Object item) {
        if (this.size == this.items.length) {
            // Math.max(1, ...) lets a pool built with capacity 0 grow to 1, then 2, 4 and so on.
            this.items = java.util.Arrays.copyOf(this.items, Math.max(1, this.size * 2));
        }
        this.items[this.size++] = item;
    }
}
