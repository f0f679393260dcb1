/*
 * An ArrayList of raw objects whose only addition is a capacity constructor.
 */
package unnamed;

import java.util.ArrayList;

/** A growable list of objects created with an initial capacity (EmptyInstances.EMPTY is one with none). */
public final class ObjectCollection extends ArrayList {
    public ObjectCollection(int initialCapacity) {
        super(initialCapacity);
    }
}
