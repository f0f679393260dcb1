/*
 * Error handler that rethrows its first argument, converted by Exceptions.toThrowable, and ignores
 * the second; loading the class builds a two-level Marker binding chain in ProviderRegistry.
 */
package unnamed;

public final class ThrowingCallback implements ErrorHandler {
    public static final ThrowingCallback INSTANCE = new ThrowingCallback();

    static {
        Class<Marker> clazz = Marker.class;
        ProviderRegistry.build(
                RoomBuilderFactory.bind(clazz,
                        ProviderRegistry.next(RoomBuilderFactory.bind(clazz,
                                new Binding(1)), 2)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        throw Exceptions.toThrowable(obj);
    }
}
