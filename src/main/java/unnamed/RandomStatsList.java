/*
 * The same list view as SequentialStatsList, marked RandomAccess so that callers may use
 * index-based loops when the backing list indexes quickly.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

/** The list view over a multimap key's collection, for a backing list with random access. */
public class RandomStatsList extends SequentialStatsList implements RandomAccess {
    public RandomStatsList(SerializableMapHolder holder, Object key, List list, SequentialStatsList parent) {
        super(holder, key, list, parent);
    }
}
