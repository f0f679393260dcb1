/*
 * Singleton error handler whose handle never returns normally: it throws the error built from its
 * first argument and ignores the second. Loading the class also registers a three-level nested
 * Marker binding.
 */
package unnamed;

public final class ThrowingBinderValidator implements ErrorHandler {

    public static final ThrowingBinderValidator INSTANCE = new ThrowingBinderValidator();

    @Override
    public final void handle(Object object, Object statement) {
        throw Exceptions.toError(object);
    }

    static {
        ProviderRegistry.register(RoomBuilderFactory.bind(Marker.class, ProviderRegistry.wrap(RoomBuilderFactory.bind(Marker.class, ProviderRegistry.wrap(RoomBuilderFactory.bind(Marker.class, new Binding(1)), 2)), 3)));
    }
}
