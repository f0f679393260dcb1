package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class CoroutineScopeHolder2 {
    public static final CoroutineScope2 scope;

    static {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // A process-wide scope on ty0.Z, created once at class load.
        scope = ScopeUtils.createScope(ty0.Z);
    }
}
