/*
 * Registers a nested binding for Marker with ProviderRegistry when the class loads, and supplies
 * an error handler that rethrows.
 */
package unnamed;

public final class ServiceRegistrar implements ErrorHandler {
    public static final ServiceRegistrar INSTANCE = new ServiceRegistrar();

    static {
        ProviderRegistry.register(RoomBuilderFactory.bind(Marker.class,
                RoomBuilderFactory.withOrder(
                        RoomBuilderFactory.bind(Marker.class, RoomBuilderFactory.withIndex(RoomBuilderFactory.bind(Marker.class, new Binding(1)), 2)),
                        3)));
    }

    @Override
    public final void handle(Object originalException, Object replacementException) {
        // Only the first argument is used, and the exception built from it is thrown, so handle
        // never returns normally.
        throw Exceptions.create(originalException);
    }
}
