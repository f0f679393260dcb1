/*
 * Holds one SQLiteConnection by reference; the connection is fixed at construction and the wrapper
 * adds no behaviour.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

// A pooled database connection lent to the coroutine that holds it in its context
public final class LoadRequest {
    public final SQLiteConnection delegate;

    public LoadRequest(SQLiteConnection delegate) {
        this.delegate = delegate;
    }
}
