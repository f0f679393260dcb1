/*
 * Presents an immutable map's entries as an indexed list, reading each key and value straight from
 * the map's keysAndValues array.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class ImmutableMapEntrySet extends ImmutableList {

    public final ImmutableMap map;

    public ImmutableMapEntrySet(ImmutableMap map) {
        super();
        this.map = map;
    }

    @Override
    public final Object get(int index) {
        ImmutableMap map = this.map;
        Preconditions.checkElementIndex(index, map.size);
        Object[] keysAndValues = map.keysAndValues;
        // Keys and values alternate in the array, so entry 2 reads its key from slot 4 and its
        // value from slot 5.
        int offset = index + index;
        Object key = keysAndValues[offset];
        Objects.requireNonNull(key);
        Object value = keysAndValues[offset + 1];
        Objects.requireNonNull(value);
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }

    @Override
    public final int size() {
        return map.size;
    }
}
