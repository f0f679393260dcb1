/*
 * The constructor builds one TransportRuntime_Factory from the event and uptime clock factories
 * plus the three given providers, each wrapped by TransportProviders.of. get() delegates to that
 * factory on each call and returns its runtime as an untyped Object.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportRuntime_Factory;
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory;
import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory;

/** The transport runtime over its scheduler, uploader and initializer (datatransport's TransportRuntime). */
public final class RuntimeFactory implements ValueProvider {
    private final TransportRuntime_Factory factory;

    @SuppressWarnings("unchecked")
    public RuntimeFactory(SchedulerFactory scheduler, UploaderFactory uploader, InitializerFactory initializer) {
        this.factory = TransportRuntime_Factory.create(TimeModule_EventClockFactory.create(), TimeModule_UptimeClockFactory.create(), TransportProviders.of(scheduler), TransportProviders.of(uploader), TransportProviders.of(initializer));
    }

    @Override
    public Object get() {
        return factory.get();
    }
}
