package unnamed;

/** What a PoolConfig is built from (WorkManager's Configuration.Builder); carries nothing the callers read. */
public final class FixedThreadPoolFactory {
}
