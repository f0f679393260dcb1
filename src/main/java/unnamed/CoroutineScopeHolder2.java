/*
 * Holds one process-wide coroutine scope, created when the class first loads and backed by the IO
 * dispatcher.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public abstract class CoroutineScopeHolder2 {
    public static final kotlinx.coroutines.CoroutineScope scope;

    static {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        scope = ScopeUtils.createScope(Dispatchers.getIO());
    }
}
