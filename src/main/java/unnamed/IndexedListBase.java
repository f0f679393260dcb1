/*
 * Base for read-only random-access list views. copyIntoArray fills dst with get(0) through
 * get(size()-1) and returns size(), so dst needs at least size() slots or
 * ArrayIndexOutOfBoundsException is thrown.
 */
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * Base of the read-only indexed list views (EntryListView): a random-access AbstractList; the int
 * is the kind that picks the role of the class.
 */
public abstract class IndexedListBase extends AbstractList implements RandomAccess {
    public final int kind;

    public IndexedListBase(int kind) {
        this.kind = kind;
    }

    /** Copies the elements into dst from index 0 and gives how many were copied. */
    public int copyIntoArray(Object[] dst) {
        int n = size();
        for (int i = 0; i < n; i++) {
            dst[i] = get(i);
        }
        return n;
    }
}
