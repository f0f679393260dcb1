/*
 * hashOf is a linear, equals-based search of ids, so its cost grows with the number of slots.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The slot ids of a SlotTable in the order they were composed: hashOf gives a slot id's position
 * (-1 when it is not composed).
 */
public final class SlotKeyIndex {
    public final ArrayList<Object> ids = new ArrayList<>();

    public int hashOf(Object key) {
        return ids.indexOf(key);
    }
}
