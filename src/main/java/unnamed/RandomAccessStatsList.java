/*
 * Adds nothing to RandomStatsList. It gives sub views of a random-access list their own class and
 * passes all four arguments up unchanged.
 */
package unnamed;

import java.util.List;

/** A random-access sub view (SequentialStatsList.subList): the same view as RandomStatsList. */
public final class RandomAccessStatsList extends RandomStatsList {
    public RandomAccessStatsList(SerializableMapHolder holder, Object key, List list, SequentialStatsList parent) {
        super(holder, key, list, parent);
    }
}
