/*
 * Keeps distinct objects, null included, in an open-addressed table with linear probing. add
 * hashes the element, then scans from a start slot for an equal element or a free slot. The table
 * grows to 2n+1 slots once more than 7/8 of it is full. There is no removal here, so slots only go
 * from empty to full until clear resets them all.
 */
package unnamed;

import java.util.Arrays;

/**
 * An open-addressing object set laid out like androidx.collection's ScatterSet: one metadata byte
 * per slot, 8 slots per long; a byte below 0x80 marks a full slot (its value is the low 7 hash
 * bits), 0x80 an empty slot, 0xff the sentinel after the last slot.
 */
public class ScatterObjectSet {
    private static final long EMPTY_GROUP = 0x8080808080808080L;
    public Object[] elements;
    public long[] metadata;
    private int capacity;
    private int size;

    public ScatterObjectSet() {
        init(7);
    }

    private void init(int capacity) {
        this.capacity = capacity;
        this.elements = new Object[capacity];
        // The slots plus the sentinel byte, rounded up to whole longs, plus one spare long; for
        // capacity 7 that is (7+1+7)/8+1 = 2 longs.
        int groups = (capacity + 1 + 7) / 8 + 1;
        this.metadata = new long[groups];
        Arrays.fill(metadata, EMPTY_GROUP);
        // The sentinel sits just past the last slot; add never reaches it because every index is
        // taken mod capacity.
        setByte(capacity, 0xff);
        this.size = 0;
    }

    private int getByte(int index) {
        return (int) (metadata[index >> 3] >>> ((index & 7) << 3)) & 0xff;
    }

    private void setByte(int index, int value) {
        int shift = (index & 7) << 3;
        int group = index >> 3;
        // Clears the target byte, then ORs in the new value; callers pass only 0xff or hash &
        // 0x7f, which fit in that byte.
        metadata[group] = (metadata[group] & ~(0xffL << shift)) | ((long) value << shift);
    }

    /** Adds the element; false when it was already there. */
    public boolean add(Object element) {
        // Multiplying by an odd constant spreads the hash bits; null gets hash 0.
        int hash = element == null ? 0 : element.hashCode() * -862048943;
        // The unsigned shift drops the 7 bits kept in metadata and keeps start non-negative; hash
        // 1000 gives (1000 >>> 7) % 7 = 7 % 7 = 0.
        int start = (hash >>> 7) % capacity;
        for (int probe = 0; probe < capacity; probe++) {
            int index = (start + probe) % capacity;
            int meta = getByte(index);
            if (meta < 0x80) {
                Object existing = elements[index];
                // Equality uses equals, and null matches only null.
                if (existing == null ? element == null : existing.equals(element)) {
                    return false;
                }
            } else {
                elements[index] = element;
                setByte(index, hash & 0x7f);
                size++;
                // Growth comes after the insert: with capacity 7, the seventh add gives 56 > 49
                // and grows the table to 15 slots.
                if (size * 8 > capacity * 7) {
                    grow();
                }
                return true;
            }
        }
        // Reached only when every slot held a different element; after growing, the retry finds
        // room.
        grow();
        return add(element);
    }

    private void grow() {
        Object[] oldElements = elements;
        int oldCapacity = capacity;
        java.util.List<Object> kept = new java.util.ArrayList<>();
        // Live elements are collected first because init replaces both arrays and resets size.
        for (int i = 0; i < oldCapacity; i++) {
            if (getByte(i) < 0x80) {
                kept.add(oldElements[i]);
            }
        }
        // Re-adding recomputes each start slot for the new capacity, and those adds rebuild size.
        init(oldCapacity * 2 + 1);
        for (Object element : kept) {
            add(element);
        }
    }

    public int getSize() {
        return size;
    }

    public void clear() {
        // clear keeps the current capacity; it only empties the slots and puts the sentinel back.
        Arrays.fill(elements, null);
        Arrays.fill(metadata, EMPTY_GROUP);
        setByte(capacity, 0xff);
        size = 0;
    }
}
