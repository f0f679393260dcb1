/*
 * Reads Dispatchers.Default once when the class loads and exposes that same object under four
 * names, so they are identical by reference.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The shared default dispatcher (kotlinx Dispatchers.Default) under the names the app's code reads. */
public abstract class DispatcherHolder {
    public static final CoroutineDispatcher DEFAULT = Dispatchers.getDefault();
    public static final CoroutineDispatcher defaultDispatcher = DEFAULT;
    public static final CoroutineDispatcher dispatcher = DEFAULT;
    public static final CoroutineDispatcher instance = DEFAULT;
}
