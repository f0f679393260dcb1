/*
 * Wraps datatransport's DefaultScheduler_Factory behind ValueProvider, so callers get a
 * DefaultScheduler from get.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.DefaultScheduler_Factory;

/** The event scheduler (datatransport's DefaultScheduler); the event store is also the synchronization guard. */
public final class SchedulerFactory implements ValueProvider {
    public final int kind;
    private final DefaultScheduler_Factory factory;

    @SuppressWarnings("unchecked")
    public SchedulerFactory(ValueProvider executorProvider, ValueProvider registryProvider, TaskManager workScheduler, ValueProvider storeProvider, ValueProvider guardProvider, int kind) {
        this.kind = kind;
        // Each provider is adapted by TransportProviders.of; the order (executor, registry, work
        // scheduler, store, guard) must match the factory's create parameters.
        this.factory = DefaultScheduler_Factory.create(TransportProviders.of(executorProvider), TransportProviders.of(registryProvider), TransportProviders.of(workScheduler), TransportProviders.of(storeProvider), TransportProviders.of(guardProvider));
    }

    @Override
    public Object get() {
        // No caching happens here; whether repeated calls share one scheduler is left to
        // factory.get.
        return factory.get();
    }
}
