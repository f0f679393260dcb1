/*
 * One process-wide instance holds five concurrent collections: copy-on-write lists and a
 * concurrent map and set, so listeners can be added and walked from several threads without locks.
 * clear empties all five, and Session.logout calls it when a session ends.
 */
package unnamed;

import java.util.Map;
import java.util.Set;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Process-wide store of the listeners and events of one login session. It is emptied when a
 * session ends or a new one starts, so no listener or sticky event of an earlier session reaches
 * the next one.
 */
public final class SessionStore {
    public static final SessionStore current = new SessionStore();

    public final List sessionListeners = new CopyOnWriteArrayList();
    public final List pendingEvents = new CopyOnWriteArrayList();
    public final Map stickyEvents = new ConcurrentHashMap();
    public final List pendingCallbacks = new CopyOnWriteArrayList();
    public final Set stickyKeys = ConcurrentHashMap.newKeySet();

    private SessionStore() {
    }

    public static SessionStore getInstance() {
        return current;
    }

    /**
     * The same collection objects are kept, so any reference held elsewhere sees them empty
     * instead of pointing at old contents.
     */
    public final void clear() {
        this.sessionListeners.clear();
        this.pendingEvents.clear();
        this.stickyEvents.clear();
        this.pendingCallbacks.clear();
        this.stickyKeys.clear();
    }
}
