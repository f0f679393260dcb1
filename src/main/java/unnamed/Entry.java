/*
 * A plain immutable pair; either field may be null, and string concatenation in EntryFormatter
 * prints a null as the text null.
 */
package unnamed;

/** An entry of a keyed list: its value and its key (a key-only entry has no value). */
public class Entry {
    public final Object value;
    public final Integer key;

    public Entry(Object value, Integer key) {
        this.value = value;
        this.key = key;
    }
}
