/*
 * Shared error handler whose handle always throws the result of Exceptions.wrap on the first
 * argument and ignores the second. Loading the class registers a Marker binding with
 * ProviderRegistry.
 */
package unnamed;

public final class ErrorThrower5
        implements ErrorHandler {
    public static final ErrorThrower5 INSTANCE = new ErrorThrower5();

    static {
        Class<Marker> type = Marker.class;

        ProviderRegistry.register(RoomBuilderFactory.wrap(Marker.class, ProviderRegistry.wrap(RoomBuilderFactory.wrap(type, new Binding(1)), 2)));
    }

    @Override
    public final void handle(Object arg1, Object arg2) {
        throw Exceptions.wrap(arg1);
    }
}
