/*
 * Walks an IndexedArrayMap slot by slot up to the map's Z. next reads the slot at index through k
 * or j, depending on kind. remove steps back to the slot just returned and passes it to h.
 * canRemove allows one remove per next.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks an IndexedArrayMap by index (ArrayMap's IndexBasedArrayIterator): kind 0 gives the keys,
 * kind 1 the values; remove() drops the entry last given.
 */
public final class MapCollectionIterator implements Iterator {
    public final IndexedArrayMap map;
    public final int kind;
    public int index;
    public boolean canRemove;

    public MapCollectionIterator(IndexedArrayMap map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.map.Z;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object element = this.kind == 0 ? this.map.k(this.index) : this.map.j(this.index);
        this.index++;
        // Set by every next and cleared by remove, so a second remove without a next between them
        // throws IllegalStateException.
        this.canRemove = true;
        return element;
    }

    @Override
    public void remove() {
        if (!this.canRemove) {
            throw new IllegalStateException();
        }
        // For example, next returned slot 2 and left index at 3; index drops back to 2, which goes
        // to h and is where the following next reads.
        this.index--;
        this.map.h(this.index);
        this.canRemove = false;
    }
}
