/*
 * Tracks listeners, and for some of them a binding to an observed source. Removing a listener
 * drops it from both structures and detaches the binding's observer.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry {
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public final HashMap pending = new HashMap();
    public final Runnable onEmpty;

    public ListenerRegistry(Runnable runnable) {
        this.onEmpty = runnable;
    }

    public final void removeListener(Listener listener) {
        this.listeners.remove(listener);
        ListenerBinding listenerBinding = (ListenerBinding) this.pending.remove(listener);
        if (listenerBinding != null) {
            listenerBinding.source.removeObserver(listenerBinding.listener);
            // The binding's listener reference is cleared after the observer is removed.
            listenerBinding.listener = null;
        }
        // Runs after every removal, whether or not anything was removed and whether or not the
        // list is now empty.
        this.onEmpty.run();
    }
}
