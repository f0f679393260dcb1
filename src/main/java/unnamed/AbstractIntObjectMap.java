/*
 * Holds the backing arrays of an int-keyed map. Slot i's state lives in byte i % 8 of metadata[i /
 * 8], its key in keys[i] and its value in values[i]. get scans every slot below capacity in order
 * and returns the value of the first full slot whose key matches.
 */
package unnamed;

/**
 * The storage of an open-addressing int-to-object hash map (androidx.collection's IntObjectMap, a
 * sealed Kotlin class that Java cannot extend): one control byte per slot in metadata (packed eight
 * to a long), the keys and values by slot, the slot count and the entry count.
 */
public abstract class AbstractIntObjectMap {
    public long[] metadata = ScatterSizeUtil.EMPTY_GROUP;
    public int[] keys = IntArrays.EMPTY;
    public Object[] values = ObjectArrays.EMPTY;
    public int capacity;
    public int size;

    public final int getSize() {
        return this.size;
    }

    /** The value of the key, or null when the key has none. */
    public Object get(int key) {
        long[] metadata = this.metadata;
        int[] keys = this.keys;
        for (int slot = 0; slot < this.capacity; slot++) {
            // a control byte below 0x80 marks a full slot
            if (((metadata[slot >> 3] >> ((slot & 7) << 3)) & 0xFFL) < 0x80L && keys[slot] == key) {
                return this.values[slot];
            }
        }
        return null;
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }
}
