/*
 * Finds a value by scanning the first size key/value pairs, so lookup takes linear time. A null
 * key returns null at once, and when a key appears twice the earlier pair wins.
 */
package unnamed;

/**
 * Guava's RegularImmutableMap as its entry-set view reads it: the entries' keys and values
 * interleaved (key of entry i at 2i, value at 2i+1) and the entry count.
 */
public class ImmutableMap {
    public final Object[] keysAndValues;
    public final int size;

    public ImmutableMap(Object[] keysAndValues, int size) {
        this.keysAndValues = keysAndValues;
        this.size = size;
    }

    /** The value of key, or null (the keys are compared with equals). */
    public Object get(Object key) {
        if (key == null) {
            return null;
        }
        // With size 2, keys sit at 0 and 2 and values at 1 and 3; slots from 2*size on are never
        // read.
        for (int i = 0; i < size; i++) {
            if (key.equals(keysAndValues[2 * i])) {
                return keysAndValues[2 * i + 1];
            }
        }
        return null;
    }
}
