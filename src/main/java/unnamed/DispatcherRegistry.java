/*
 * Holds Dispatchers.Default, read once at class load; the private constructor keeps this a
 * static-only holder.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * A read of kotlinx's Dispatchers that its callers make (the object is initialised before the main
 * dispatcher is used): the default dispatcher.
 */
public final class DispatcherRegistry {
    public static final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();

    private DispatcherRegistry() {
    }
}
