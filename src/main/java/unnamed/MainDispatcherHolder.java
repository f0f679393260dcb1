/*
 * Exposes kotlinx's main dispatcher as a static field for Java callers.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** Where the code reads the main-thread dispatcher from (kotlinx's loaded Dispatchers.Main). */
public final class MainDispatcherHolder {
    /**
     * Read once, when the class is first used, so every reader gets the same dispatcher object.
     */
    public static final MainCoroutineDispatcher dispatcher = Dispatchers.getMain();

    private MainDispatcherHolder() {
    }
}
