/*
 * A ValueProvider that wires three supplied providers and an uptime clock into datatransport's
 * work-scheduler factory. get() answers with whatever that factory yields.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.SchedulingModule_WorkSchedulerFactory;
import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory;

/** The upload work scheduler (JobScheduler based; datatransport's SchedulingModule). */
public final class TaskManager implements ValueProvider {
    private final SchedulingModule_WorkSchedulerFactory factory;

    @SuppressWarnings("unchecked")
    public TaskManager(ContextFactory contextFactory, ValueProvider storeProvider, SimpleFactory configFactory) {
        // The factory is built once here, so every get() asks the same factory instance.
        this.factory = SchedulingModule_WorkSchedulerFactory.create(TransportProviders.of(contextFactory), TransportProviders.of(storeProvider), TransportProviders.of(configFactory), TimeModule_UptimeClockFactory.create());
    }

    @Override
    public Object get() {
        return factory.get();
    }
}
