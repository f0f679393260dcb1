/*
 * A mutable Map.Entry whose key is fixed. setValue replaces the value and returns the previous
 * one, as the Map.Entry contract requires.
 */
package unnamed;

import java.util.Map;

/** A map entry made while iterating its owner map: key and value. */
public final class PairEntry implements Map.Entry {
    public final PairMap owner;
    public final Object key;
    public Object value;

    public PairEntry(PairMap owner, Object key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return this.key;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public Object setValue(Object value) {
        // For example, with value 1, setValue(2) returns 1 and leaves 2 stored.
        Object old = this.value;
        this.value = value;
        return old;
    }
}
