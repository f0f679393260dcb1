/*
 * Builds a Dagger SQLiteEventStore factory once, at construction, and serves the store from it on
 * each get.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_StoreConfigFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore_Factory;
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory;
import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory;

/** Kind 6: the SQLite event store over the schema manager the given provider makes. */
public final class KindedFactory implements ValueProvider {
    public final int kind;
    private final SQLiteEventStore_Factory factory;

    @SuppressWarnings("unchecked")
    public KindedFactory(int kind, Object schemaManagerProvider) {
        this.kind = kind;
        // The event clock, uptime clock and store config come from the transport runtime's own
        // modules. Only the schema manager comes from the caller, wrapped untyped by
        // TransportProviders.of.
        this.factory = SQLiteEventStore_Factory.create(TimeModule_EventClockFactory.create(), TimeModule_UptimeClockFactory.create(), EventStoreModule_StoreConfigFactory.create(), TransportProviders.of(schemaManagerProvider));
    }

    @Override
    public Object get() {
        // Each call goes through the factory, which builds the store from its four providers.
        return factory.get();
    }
}
