/*
 * Singleton error handler whose handle always throws the exception built by
 * Exceptions.unexpectedCall from its first argument. When the class is loaded, it registers one
 * Marker binding, nested five levels deep from Binding(1) with the levels 2 to 5.
 */
package unnamed;

public final class ErrorThrower4 implements ErrorHandler {
    public static final ErrorThrower4 INSTANCE = new ErrorThrower4();

    static {
        ProviderRegistry.register(RoomBuilderFactory.bind(Marker.class, ProviderRegistry.nest(RoomBuilderFactory.bind(Marker.class, ProviderRegistry.nest(RoomBuilderFactory.bind(Marker.class, ProviderRegistry.nest(RoomBuilderFactory.bind(Marker.class, ProviderRegistry.nest(RoomBuilderFactory.bind(Marker.class, new Binding(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void handle(Object fabric, Object exception) {
        throw Exceptions.unexpectedCall(fabric);
    }
}
