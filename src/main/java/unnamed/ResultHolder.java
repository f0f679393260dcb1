/*
 * Snapshot of one store read: the value, a hash code computed for it, and the version passed up to
 * CountedResult.
 */
package unnamed;

/** The data a store read: its value, the value's hash code and the version it was read at. */
public final class ResultHolder<T> extends CountedResult<T> {
    public final int hashCode;
    public final T value;

    public ResultHolder(int hashCode, int version, T value) {
        super(version);
        this.hashCode = hashCode;
        this.value = value;
    }
}
