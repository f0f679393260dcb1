/*
 * A data state that also keeps the version passed to DataResult in its own count field, so the two
 * always match.
 */
package unnamed;

/** A data state that carries a version number (count); a newer read has a higher count. */
public abstract class CountedResult<T> extends DataResult<T> {
    public final int count;

    public CountedResult(int version) {
        super(version);
        this.count = version;
    }
}
