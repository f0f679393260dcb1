/*
 * Base for iterators over a flat array; subclasses supply next(), which must move index forward,
 * or hasNext stays true forever.
 */
package unnamed;

import java.util.Iterator;

/**
 * The base of a map's array iterators (several variants, picked by kind): array is the flat
 * array walked and index the position of the next slot.
 */
public abstract class MapArrayIterator implements Iterator {
    public final int kind;
    public Object[] array = new Object[0];
    public int index;

    public MapArrayIterator(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        // Starts false for the initial empty array, so an iterator with no array assigned yields
        // nothing.
        return this.index < this.array.length;
    }
}
