/*
 * Supplies values from a CreationContextFactory_Factory that the constructor builds once from the
 * context factory and the event and uptime clock factories. get asks that factory on every call,
 * and the factory's own get decides whether a fresh object comes back.
 */
package unnamed;

import com.google.android.datatransport.runtime.backends.CreationContextFactory_Factory;
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory;
import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory;

/** Kind 16: the backends' creation context factory over the context and the two clocks. */
public final class IndexedFactory implements ValueProvider {
    public final int kind;
    private final CreationContextFactory_Factory factory;

    @SuppressWarnings("unchecked")
    public IndexedFactory(int kind, ContextFactory contextFactory) {
        this.kind = kind;
        this.factory = CreationContextFactory_Factory.create(TransportProviders.of(contextFactory), TimeModule_EventClockFactory.create(), TimeModule_UptimeClockFactory.create());
    }

    @Override
    public Object get() {
        return factory.get();
    }
}
