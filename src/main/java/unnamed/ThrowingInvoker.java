/*
 * A singleton ErrorHandler whose handle throws whatever Exceptions.g returns for the first
 * argument. The second argument is ignored.
 */
package unnamed;

public final class ThrowingInvoker implements ErrorHandler {
    public static final ThrowingInvoker INSTANCE = new ThrowingInvoker();

    static {
        // Runs once when the class loads, after INSTANCE has been assigned.
        ProviderRegistry.e(RoomBuilderFactory.w(Marker.class, ProviderRegistry.d(RoomBuilderFactory.w(Marker.class, ProviderRegistry.d(RoomBuilderFactory.w(Marker.class, new Binding(1)), 2)), 3)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        throw Exceptions.g(obj);
    }
}
