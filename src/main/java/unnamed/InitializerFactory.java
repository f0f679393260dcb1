/*
 * Adapts datatransport's generated WorkInitializer factory to ValueProvider. The constructor wraps
 * the four providers with TransportProviders.of and builds that factory once, and every get() asks
 * that same factory.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer_Factory;

/** The start-up rescheduling of stored events (datatransport's WorkInitializer). */
public final class InitializerFactory implements ValueProvider {
    private final WorkInitializer_Factory factory;

    @SuppressWarnings("unchecked")
    public InitializerFactory(ValueProvider executorProvider, ValueProvider storeProvider, TaskManager workScheduler, ValueProvider guardProvider) {
        // The argument order must match WorkInitializer_Factory.create: executor, store, work
        // scheduler, guard.
        this.factory = WorkInitializer_Factory.create(TransportProviders.of(executorProvider), TransportProviders.of(storeProvider), TransportProviders.of(workScheduler), TransportProviders.of(guardProvider));
    }

    @Override
    public Object get() {
        return factory.get();
    }
}
