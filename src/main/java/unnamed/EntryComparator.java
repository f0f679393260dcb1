/*
 * Every kind compares the same way: the first entry's key is cast to Comparable and compared with
 * the second entry's key, so all keys must be mutually comparable.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders map entries by their key (several roles, picked by kind; kinds 21 and 22 are the index-column
 * and index-order sorts of IndexReader, both by sequence number).
 */
public final class EntryComparator implements Comparator<Map.Entry> {
    public final int kind;

    public EntryComparator(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Map.Entry a, Map.Entry b) {
        // A first key that is not Comparable throws ClassCastException here; otherwise natural
        // order decides, so Integer keys 2 and 5 give a negative result.
        return ((Comparable) a.getKey()).compareTo(b.getKey());
    }
}
