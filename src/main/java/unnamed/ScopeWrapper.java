/*
 * Holds one file and a closed flag; close sets the flag, and the AtomicBoolean makes that write
 * visible to other threads right away.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A read scope over one data file (DataStore's FileReadScope): holds the file and whether the scope
 * has been closed; once closed, no block may run in it.
 */
public class ScopeWrapper {
    public final File file;
    public final AtomicBoolean closed = new AtomicBoolean(false);

    public ScopeWrapper(File file) {
        this.file = file;
    }

    public void close() {
        // Closing is one-way: nothing here sets the flag back to false.
        this.closed.set(true);
    }
}
