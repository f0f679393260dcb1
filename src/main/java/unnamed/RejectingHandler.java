/*
 * Error handler that always throws, plus a one-time registration done when the class is
 * initialized.
 */
package unnamed;

public final class RejectingHandler implements ErrorHandler {
    public static final RejectingHandler INSTANCE = new RejectingHandler();

    static {
        // Registers, once at class load, a chain of five RoomBuilderFactory.create results for
        // Marker, nested through ProviderRegistry.wrap with levels 2 to 5 around a Binding(1).
        ProviderRegistry.register(RoomBuilderFactory.create((Class<Marker>) Marker.class, ProviderRegistry.wrap(RoomBuilderFactory.create((Class<Marker>) Marker.class, ProviderRegistry.wrap(RoomBuilderFactory.create((Class<Marker>) Marker.class, ProviderRegistry.wrap(RoomBuilderFactory.create((Class<Marker>) Marker.class, ProviderRegistry.wrap(RoomBuilderFactory.create((Class<Marker>) Marker.class, new Binding(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        // Builds the error from the first argument only; the second is ignored, and the method
        // never returns normally.
        throw Exceptions.createError(obj);
    }
}
