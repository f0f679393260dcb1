/*
 * A value provider that wraps datatransport's generated MetadataBackendRegistry factory. The two
 * given factories are adapted into providers once, in the constructor, and every get() asks the
 * registry factory for its value.
 */
package unnamed;

import com.google.android.datatransport.runtime.backends.MetadataBackendRegistry_Factory;

/** Kind 15: the backend registry read from the app's metadata (datatransport's MetadataBackendRegistry). */
public final class QueueManager implements ValueProvider {
    public final int kind;
    private final MetadataBackendRegistry_Factory factory;

    @SuppressWarnings("unchecked")
    public QueueManager(int kind, ContextFactory contextFactory, IndexedFactory creationContextFactory) {
        this.kind = kind;
        this.factory = MetadataBackendRegistry_Factory.create(TransportProviders.of(contextFactory), TransportProviders.of(creationContextFactory));
    }

    @Override
    public Object get() {
        return factory.get();
    }
}
