/*
 * Both references are kept as given, and with no equals override two entries compare by identity.
 */
package unnamed;

/** One entry handed to a row mapper: its key and the value stored for it. */
public final class RowEntry {
    public final Object key;
    public final Object value;

    public RowEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
