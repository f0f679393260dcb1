/*
 * Keeps AutoCloseable resources for a ViewModel, either under a string key or in an unkeyed list,
 * and closes them when the model is torn down. addCloseable files a resource under its key and
 * also hands a closing wrapper to the AndroidX parent. clearAll closes everything and then calls
 * the onCleared hook. Both methods share the store's isCleared flag and lock, so their order
 * decides whether a new resource is kept or closed at once.
 */
package unnamed;

import java.util.Iterator;

public abstract class CloseableViewModel extends androidx.lifecycle.ViewModel {
    public final CloseableStore closeableStore = new CloseableStore();

    public final void addCloseable(String key, AutoCloseable object) {
        CloseableStore closeableStore = this.closeableStore;
        if (closeableStore != null) {
            // After clearAll has run, a late resource is closed right away, since nothing would
            // ever close it once stored.
            if (closeableStore.isCleared) {
                CloseableStore.closeSafely(object);
                return;
            }
            // The AndroidX store that holds the model closes it too when it clears the model.
            super.addCloseable(() -> CloseableStore.closeSafely(object));
            AutoCloseable previous;
            synchronized (closeableStore.lock) {
                previous = (AutoCloseable) closeableStore.keyedCloseables.put(key, object);
            }
            // put returned the value the key held before, so reusing a key closes the resource it
            // replaces.
            CloseableStore.closeSafely(previous);
        }
    }

    public final void clearAll() {
        CloseableStore closeableStore = this.closeableStore;
        if (closeableStore != null && !closeableStore.isCleared) {
            // The flag is set before closing starts, so an addCloseable that runs after this point
            // closes its object instead of storing it.
            closeableStore.isCleared = true;
            synchronized (closeableStore.lock) {
                Iterator it = closeableStore.keyedCloseables.values().iterator();
                while (it.hasNext()) {
                    CloseableStore.closeSafely((AutoCloseable) it.next());
                }

                Iterator it2 = closeableStore.closeables.iterator();
                while (it2.hasNext()) {
                    CloseableStore.closeSafely((AutoCloseable) it2.next());
                }

                closeableStore.closeables.clear();
            }
        }

        // onCleared runs on every call, even when the store was already cleared.
        onCleared();
    }

    public final AutoCloseable getCloseable(String key) {
        CloseableStore closeableStore = this.closeableStore;
        if (closeableStore != null) {
            AutoCloseable closeable;
            synchronized (closeableStore.lock) {
                closeable = (AutoCloseable) closeableStore.keyedCloseables.get(key);
            }
            return closeable;
        }
        return null;
    }

    public void onCleared() {

    }
}
