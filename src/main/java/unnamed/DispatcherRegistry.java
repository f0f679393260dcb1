package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * What R8 left of a read of kotlinx's Dispatchers (the object is initialised before the main
 * dispatcher is used): the default dispatcher.
 */
public final class DispatcherRegistry {
    public static final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();

    private DispatcherRegistry() {
    }
}
