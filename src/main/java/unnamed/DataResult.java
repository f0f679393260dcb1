/*
 * The base of the cached-data states. Each state carries a final version, which each subclass
 * fixes in its constructor.
 */
package unnamed;

/**
 * State of a data store's cached value (like DataStore's State): the version of the data it was
 * read at. Subtypes: ResultHolder (the data), DataStoreEmpty (not read yet), DataStoreError (the
 * last read failed), DataStoreFailure (the store is closed), DataStoreCorrupt.
 */
public abstract class DataResult<T> {
    public final int version;

    public DataResult(int version) {
        this.version = version;
    }
}
