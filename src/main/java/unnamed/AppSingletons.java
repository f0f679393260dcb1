package unnamed;

public final class AppSingletons {
    /**
     * Volatile, so a write to instance is visible to other threads.
     */
    public static volatile AppSingletons instance = null;
    public static SharedStateHolder sharedState = null;
    public static final ObjectPool POOL = new ObjectPool(5);
}
