/*
 * Maps each object to one int position in a HashMap. Keys are matched by equals and hashCode, not
 * by identity.
 */
package unnamed;

import java.util.HashMap;

/**
 * The position of each object in a list (Compose's MutableObjectIntMap as FocusOrderSorter keeps its
 * views' original order): insert records an object's index, findIndex and positionOf read it (-1 when
 * the object was never inserted).
 */
public final class ObjectArrayList {
    private final HashMap<Object, Integer> positions = new HashMap<>();

    public void insert(int index, Object value) {
        // Inserting an object again overwrites it, so the last index wins. insert(0, a) then
        // insert(3, a) makes findIndex(a) return 3.
        this.positions.put(value, index);
    }

    public int findIndex(Object value) {
        Integer index = this.positions.get(value);
        return index == null ? -1 : index;
    }

    public int positionOf(Object value) {
        return findIndex(value);
    }
}
