/*
 * Result variant that carries the exception raised while reading, alongside the integer field
 * handed to DataResult.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DataStoreFailure extends DataResult {
    public final Throwable readException;

    /**
     * A null readException is rejected here, and the field is final, so getCause never returns
     * null.
     */
    public DataStoreFailure(int field, Throwable readException) {
        super(field);
        Intrinsics.checkNotNullParameter(readException, "readException");
        this.readException = readException;
    }

    /** The read failure, as Kotlin callers name it. */
    public Throwable getCause() {
        return readException;
    }
}
