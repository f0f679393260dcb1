/*
 * Both fields are stored as given, with no copy or check, so the array must hold at least 2 × size
 * slots; for example, size 3 reads indices 0 through 5.
 */
package unnamed;

/**
 * The interleaved key/value array of an immutable map (Guava's RegularImmutableMap) as
 * EntryListView reads it: key of entry i at 2i, value at 2i+1, and the entry count.
 */
public class EntryArray {
    public final Object[] keysAndValues;
    public final int size;

    public EntryArray(Object[] keysAndValues, int size) {
        this.keysAndValues = keysAndValues;
        this.size = size;
    }
}
