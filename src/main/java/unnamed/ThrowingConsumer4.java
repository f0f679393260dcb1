/*
 * Shared error handler whose handle always throws what Exceptions.propagate returns for its first
 * argument; loading the class also registers a ProviderRegistry binding for Marker.
 */
package unnamed;

public final class ThrowingConsumer4 implements ErrorHandler {
    public static final ThrowingConsumer4 INSTANCE = new ThrowingConsumer4();

    static {
        Class<Marker> typeClass = Marker.class;
        ProviderRegistry.register(ProviderRegistry.bind(Marker.class, ProviderRegistry.wrap(ProviderRegistry.bind(typeClass, new Binding(1)), 2)));
    }

    @Override // unnamed.ErrorHandler
    public final void handle(Object obj, Object obj2) {
        throw Exceptions.propagate(obj);
    }
}
