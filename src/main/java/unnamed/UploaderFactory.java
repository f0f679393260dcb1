/*
 * Adapts datatransport's generated Uploader factory to the app's ValueProvider: the caller's
 * providers are wrapped by TransportProviders.of, and get() delegates every call to that factory.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader_Factory;
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory;

/** The event uploader (datatransport's Uploader). */
public final class UploaderFactory implements ValueProvider {
    private final Uploader_Factory factory;

    @SuppressWarnings("unchecked")
    public UploaderFactory(ContextFactory contextFactory, ValueProvider registryProvider, ValueProvider storeProvider, TaskManager workScheduler, ValueProvider executorProvider, ValueProvider guardProvider) {
        // Arguments are positional and must stay in Uploader_Factory.create's order; the event
        // clock is the one dependency not taken from the caller.
        this.factory = Uploader_Factory.create(TransportProviders.of(contextFactory), TransportProviders.of(registryProvider), TransportProviders.of(storeProvider), TransportProviders.of(workScheduler), TransportProviders.of(executorProvider), TransportProviders.of(guardProvider), TimeModule_EventClockFactory.create());
    }

    @Override
    public Object get() {
        return factory.get();
    }
}
