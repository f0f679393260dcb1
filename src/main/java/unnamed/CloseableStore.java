/*
 * Holds a lock, an insertion-ordered map and set of closeables, and a cleared flag, plus a helper
 * that closes a single closeable.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * The closeables a view model owns: some under a key (adding under a taken key replaces the old
 * one), some without. Once cleared, everything stored has been closed and isCleared stays true.
 */
public final class CloseableStore {
    public final Object lock = new Object();
    public final LinkedHashMap keyedCloseables = new LinkedHashMap();
    public final LinkedHashSet closeables = new LinkedHashSet();
    /**
     * This is volatile so that a thread reading it without holding lock still sees another
     * thread's write.
     */
    public volatile boolean isCleared;

    /** Closes the closeable if there is one; a failure to close is rethrown unchecked. */
    public static void closeSafely(AutoCloseable closeable) {
        // A null closeable is a no-op.
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception e) {
            // Checked exceptions are wrapped too, so callers need no throws clause; the original
            // exception becomes the cause.
            throw new RuntimeException(e);
        }
    }
}
