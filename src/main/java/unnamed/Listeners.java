/*
 * Keeps one process-wide callback list that is changed only under lock, so code that walks
 * callbacks needs the same lock. add keeps duplicates, and remove drops only the first equal
 * entry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The registered value callbacks (ResultCallback2) that DbQueryTask kind 21 forwards a value to, guarded by lock. */
public final class Listeners {
    public static final Object lock = new Object();
    public static final List<ResultCallback2> callbacks = new ArrayList<>();

    private Listeners() {
    }

    public static void add(ResultCallback2 callback) {
        synchronized (lock) {
            callbacks.add(callback);
        }
    }

    public static void remove(ResultCallback2 callback) {
        synchronized (lock) {
            callbacks.remove(callback);
        }
    }
}
