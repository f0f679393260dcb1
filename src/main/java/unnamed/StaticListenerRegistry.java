/*
 * Keeps one listener list and its lock in static fields, so every caller in the process shares the
 * same list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A process-wide list of listeners that is replaced, never changed in place, under lock
 * (CallbackDispatcher2.removeListener drops the first entry equal to its target).
 */
public final class StaticListenerRegistry {
    public static final Object lock = new Object();
    public static List listeners = new ArrayList();

    private StaticListenerRegistry() {
    }
}
