/*
 * A state that holds only the version at which the data was found unusable.
 */
package unnamed;

/** The store's data could not be used (corrupt); reaching it is a bug of the store. */
public final class DataStoreCorrupt<T> extends DataResult<T> {
    public DataStoreCorrupt(int version) {
        super(version);
    }
}
