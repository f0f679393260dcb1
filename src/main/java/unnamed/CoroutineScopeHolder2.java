package unnamed;

public abstract class CoroutineScopeHolder2 {
    public static final CoroutineScope2 scope;

    static {
        CoroutineContextHolder2 defaultDispatcher = DispatcherHolder.defaultDispatcher;
        // A process-wide scope on ty0.Z, created once at class load.
        scope = ScopeUtils.createScope(ty0.Z);
    }
}
