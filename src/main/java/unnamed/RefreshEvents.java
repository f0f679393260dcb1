/*
 * Keeps a set of pending kinds for each registered screen object. post adds a kind to every
 * current set, while has and consume read or remove one kind for one screen. All access goes
 * through synchronized methods of the single instance.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Pending-change flags per registered screen (SearchGuideActivity): a change made elsewhere is
 * posted to every registered screen, which reloads once for each kind it finds on its next
 * resume and consumes it.
 */
public final class RefreshEvents {
    public static final int REFRESH = 0;
    public static final int UPDATE = 1;
    public static final int DELETE = 2;
    public static RefreshEvents instance;
    /**
     * The keys are the screen objects themselves, held until unregister removes them; the set
     * makes repeated posts of one kind collapse into one flag.
     */
    public final Map<Object, Set<Integer>> pending = new HashMap<>();

    public static synchronized RefreshEvents getInstance() {
        if (instance == null) {
            instance = new RefreshEvents();
        }
        return instance;
    }

    public final synchronized void register(Object screen) {
        // Registering again keeps the existing set, so pending flags are not lost.
        if (!this.pending.containsKey(screen)) {
            this.pending.put(screen, new HashSet<>());
        }
    }

    public final synchronized void unregister(Object screen) {
        this.pending.remove(screen);
    }

    /** Marks the change for every registered screen. */
    public final synchronized void post(int kind) {
        // Only screens registered at this moment are marked; a screen that registers later starts
        // with an empty set. For example, with screens A and B registered, post(DELETE) gives both
        // {2}, and A consuming it leaves B's flag in place.
        for (Set<Integer> flags : this.pending.values()) {
            flags.add(kind);
        }
    }

    private synchronized boolean has(Object screen, int kind) {
        Set<Integer> flags = this.pending.get(screen);
        // An unregistered screen has no set, so it reports false, and consume on it does nothing.
        return flags != null && flags.contains(kind);
    }

    private synchronized void consume(Object screen, int kind) {
        Set<Integer> flags = this.pending.get(screen);
        if (flags != null) {
            flags.remove(kind);
        }
    }

    public final boolean hasRefreshEvent(Object screen) {
        return has(screen, REFRESH);
    }

    public final void consumeRefreshEvent(Object screen) {
        consume(screen, REFRESH);
    }

    public final boolean hasUpdateEvent(Object screen) {
        return has(screen, UPDATE);
    }

    public final void consumeUpdateEvent(Object screen) {
        consume(screen, UPDATE);
    }

    public final boolean hasDeleteEvent(Object screen) {
        return has(screen, DELETE);
    }

    public final void consumeDeleteEvent(Object screen) {
        consume(screen, DELETE);
    }
}
