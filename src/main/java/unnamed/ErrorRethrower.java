/*
 * Singleton error handler whose handle never returns normally: it throws the exception that
 * Exceptions.unsupported builds from the first argument.
 */
package unnamed;

public final class ErrorRethrower implements ErrorHandler {
    public static final ErrorRethrower INSTANCE = new ErrorRethrower();

    static {
        // Runs once when the class loads, registering nested Marker bindings through
        // ProviderRegistry.
        ProviderRegistry.finish(RoomBuilderFactory.forClass(Marker.class, ProviderRegistry.withTag(RoomBuilderFactory.forClass(Marker.class, ProviderRegistry.withTag(RoomBuilderFactory.forClass(Marker.class, new Binding(3)), 4)), 5)));
    }

    @Override
    public final void handle(Object t, Object error) {
        throw Exceptions.unsupported(t);
    }
}
