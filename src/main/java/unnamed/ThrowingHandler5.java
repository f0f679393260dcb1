/*
 * Shared error handler that always throws the Throwable built from its first argument and ignores
 * the second. Loading the class registers nested Marker bindings with ProviderRegistry.
 */
package unnamed;

public final class ThrowingHandler5 implements ErrorHandler {
    public final static ThrowingHandler5 INSTANCE = new ThrowingHandler5();

    @Override
    public final void handle(Object object, Object exception) {
        throw Exceptions.toThrowable(object);
    }

    static {
        ProviderRegistry.register(ProviderRegistry.bind(Marker.class,
                ProviderRegistry.wrap(ProviderRegistry.bind(Marker.class,
                        ProviderRegistry.wrap(ProviderRegistry.bind(Marker.class, new Binding(1)), 2)), 3)));
    }
}
