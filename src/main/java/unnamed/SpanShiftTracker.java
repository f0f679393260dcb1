/*
 * Tracks where each keyed span starts in a run of spans laid end to end, and moves the later spans
 * when one span's size changes. The constructor walks items once and stores, for each key, its
 * index, starting offset and size. shiftAt then updates one entry and shifts the others in place.
 */
package unnamed;

import java.util.ArrayList;

public final class SpanShiftTracker
{
    public int shiftCount;
    public final ArrayList items;
    public final int startIndex;
    public final ArrayList offsets;
    public final IntObjectTable indexMap;
    public final kotlin.Lazy sizeLookup;
    
    public SpanShiftTracker(final int startIndex, final ArrayList items) {
        this.items = items;
        this.startIndex = startIndex;
        if (startIndex < 0) {
            ArgumentErrors.throwIllegalArgument("Invalid start index");
        }
        this.offsets = new ArrayList();
        final IntObjectTable indexMap = new IntObjectTable();
        final int size = items.size();
        // Offsets are running sums of the sizes: sizes 3, 5 and 2 give offsets 0, 3 and 8.
        int offset = 0;
        for (int i = 0; i < size; ++i) {
            final SpanItem item = (SpanItem)this.items.get(i);
            final int key = item.key;
            final int itemSize = item.size;
            indexMap.put(key, new SpanEntry(i, offset, itemSize));
            offset += itemSize;
        }
        this.indexMap = indexMap;
        // Computed from this tracker on first access only.
        this.sizeLookup = kotlin.LazyKt.lazy(new ObserverTask(1, this));
    }
    
    /**
     * Returns false when the key is unknown and true otherwise, even when the size did not change.
     */
    public final boolean shiftAt(final int key, final int newSize) {
        final IntObjectTable indexMap = this.indexMap;
        final SpanEntry entry = (SpanEntry)indexMap.get(key);
        if (entry != null) {
            final int b = entry.offset;
            // Example: with offsets 0, 3 and 8 and sizes 3, 5 and 2, resizing the middle span to 7
            // gives a delta of 2, so the last span moves from 8 to 10.
            final int n3 = newSize - entry.size;
            entry.size = newSize;
            if (n3 != 0) {
                final Object[] c = indexMap.values;
                final long[] a = indexMap.metadata;
                // Scan every occupied slot and move the entries behind the changed one
                for (int last = a.length + -2, j = 0; j <= last; ++j) {
                    final long n4 = a[j];
                    // Skips groups with no full slot; within a group, a control byte below 128
                    // marks a full slot.
                    if ((~n4 << 7 & n4 & 0x8080808080808080L) != 0x8080808080808080L) {
                        // 8 for every group except the last, which is scanned for 7 slots.
                        final int n5 = 8 - (~(j - last) >>> 31);
                        for (int slot = 0; slot < n5; ++slot) {
                            if ((n4 >> (slot << 3) & 0xFFL) < 128L) {
                                final SpanEntry other = (SpanEntry)c[(j << 3) + slot];
                                // Every other span starting at or after the changed span's offset
                                // moves, including one that shares that offset. A shift that would
                                // make an offset negative is not applied.
                                if (other.offset >= b && !other.equals(entry)) {
                                    final int n6 = other.offset + n3;
                                    if (n6 >= 0) {
                                        other.offset = n6;
                                    }
                                }
                            }
                        }
                        if (n5 != 8) {
                            return true;
                        }
                    }
                    if (j == last) {
                        return true;
                    }
                }
            }
            return true;
        }
        return false;
    }
}
