/*
 * Singleton error handler that always throws the error built from its first argument; loading the
 * class registers a two-level nested Marker binding with ProviderRegistry.
 */
package unnamed;

public final class ThrowingObjectValidator implements ErrorHandler {

    public static final ThrowingObjectValidator INSTANCE = new ThrowingObjectValidator();

    @Override
    public final void handle(Object object, Object statement) {
        throw Exceptions.toError(object);
    }

    static {
        ProviderRegistry.register(RoomBuilderFactory.bind(Marker.class, ProviderRegistry.wrap(RoomBuilderFactory.bind(Marker.class, new Binding(1)), 2)));
    }
}
