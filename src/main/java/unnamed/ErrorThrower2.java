/*
 * Singleton error handler whose handle turns the reported value into a throwable and throws it,
 * never returning normally; loading the class also registers nested Marker bindings tagged 2 and 3
 * with ProviderRegistry.
 */
package unnamed;

public final class ErrorThrower2  implements ErrorHandler {
    public static final ErrorThrower2 ErrorThrower = new ErrorThrower2();
    // The name MainDispatcher registers it under.
    public static final ErrorThrower2 INSTANCE = ErrorThrower;

    static {
        ProviderRegistry.register(RoomBuilderFactory.attach(Marker.class, ProviderRegistry.withTag(RoomBuilderFactory.attach(Marker.class, ProviderRegistry.withTag(RoomBuilderFactory.attach(Marker.class, new Binding(1)), 2)), 3)));
    }

    @Override
    public final void handle(Object t, Object target) {
        throw Exceptions.toThrowable(t);
    }
}
