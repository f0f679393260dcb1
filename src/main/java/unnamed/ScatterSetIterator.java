/*
 * Walks the slots of the wrapped set's mutableSet in index order, always holding the next full
 * slot found in advance. next returns that slot's element and searches onward from it. remove
 * deletes the slot returned last through the set's removeElementAt.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The iterator of ScatterSetWrapper (androidx.collection's MutableSetWrapper iterator): walks the
 * full slots of the scatter set's metadata in order; remove() drops the element last returned.
 */
public final class ScatterSetIterator implements Iterator, kotlin.jvm.internal.markers.KMutableIterator {
    private final ScatterSetWrapper owner;
    /**
     * Index of the next full slot, or -1 when none remains.
     */
    private int next = -1;
    /**
     * Index last returned by next; -1 before the first next and after a remove.
     */
    private int current = -1;

    public ScatterSetIterator(ScatterSetWrapper owner) {
        this.owner = owner;
        this.next = findFrom(0);
    }

    // The first full slot at or after index (a metadata byte below 0x80 marks a full slot).
    private int findFrom(int index) {
        long[] metadata = owner.mutableSet.metadata;
        int capacity = owner.mutableSet.getCapacity();
        // Only indices below capacity are scanned, so the sentinel byte is never treated as a
        // slot.
        for (int i = index; i < capacity; i++) {
            long word = metadata[i >> 3];
            // Picks slot i's byte out of its long: for i = 10 that is long 1, shifted by (10 & 7)
            // * 8 = 16.
            if (((word >> ((i & 7) << 3)) & 255) < 128) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean hasNext() {
        return next >= 0;
    }

    @Override
    public Object next() {
        if (next < 0) {
            throw new NoSuchElementException();
        }
        current = next;
        // Searching ahead here lets hasNext be a plain check of next.
        next = findFrom(current + 1);
        return owner.mutableSet.elements[current];
    }

    @Override
    public void remove() {
        if (current < 0) {
            // Calling remove without a preceding next, or twice in a row, throws.
            throw new IllegalStateException();
        }
        owner.mutableSet.removeElementAt(current);
        current = -1;
    }
}
