/*
 * Handler that throws the exception built from its first argument and, at class load, registers a
 * single Marker binding of Binding(1).
 */
package unnamed;

public final class SimpleTypeHandler implements ErrorHandler {
    public static final SimpleTypeHandler INSTANCE = new SimpleTypeHandler();

    @Override
    public final void handle(Object ignore, Object other) {
        throw Exceptions.create(ignore);
    }

    static {
        ProviderRegistry.register(ProviderRegistry.bind(Marker.class, new Binding(1)));
    }
}
