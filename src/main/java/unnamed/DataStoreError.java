/*
 * A failure state that holds the throwable from the last read and passes a fixed version to
 * DataResult.
 */
package unnamed;

/**
 * The last read of the store failed with readException; the next read tries again. It has no
 * version of its own (-1).
 */
public final class DataStoreError<T> extends DataResult<T> {
    public final Throwable readException;

    public DataStoreError(Throwable readException) {
        super(-1);
        this.readException = readException;
    }
}
