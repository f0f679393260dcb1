/*
 * One map per thread from context element to value; update returns what it replaced, or null when
 * the key was absent.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The per-thread values of context elements while a block runs in them (kotlinx's
 * updateThreadContext / restoreThreadContext): update installs a value and gives back the one it
 * replaced, restore puts that one back.
 */
public final class ThreadContexts {
    private static final ThreadLocal<Map<ContextElement, Object>> VALUES = ThreadLocal.withInitial(HashMap::new);

    private ThreadContexts() {
    }

    public static Object update(ContextElement context, Object value) {
        return VALUES.get().put(context, value);
    }

    public static void restore(ContextElement context, Object previous) {
        Map<ContextElement, Object> values = VALUES.get();
        // A null previous, as update returns for an absent key, removes the entry so current gives
        // null again; nested update and restore pairs must unwind in reverse order to bring back
        // each earlier value.
        if (previous == null) {
            values.remove(context);
        } else {
            values.put(context, previous);
        }
    }

    /** The value installed for context on this thread, or null. */
    public static Object current(ContextElement context) {
        return VALUES.get().get(context);
    }
}
