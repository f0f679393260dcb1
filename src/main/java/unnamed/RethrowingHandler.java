/*
 * Singleton ErrorHandler that throws Exceptions.unexpected built from the first argument on every
 * call and ignores the second. Loading the class registers a binding for Marker.
 */
package unnamed;

public final class RethrowingHandler implements ErrorHandler {
    public static final RethrowingHandler INSTANCE = new RethrowingHandler();

    static {
        Class<Marker> cls = Marker.class;
        // Runs once during class initialization, after INSTANCE is created. The Binding(1) for
        // Marker is bound and wrapped three times with 2, 3 and 4 before a final bind and
        // register.
        ProviderRegistry.register(RoomBuilderFactory.bind(cls, ProviderRegistry.wrap(RoomBuilderFactory.bind(cls, ProviderRegistry.wrap(RoomBuilderFactory.bind(cls, ProviderRegistry.wrap(RoomBuilderFactory.bind(cls, new Binding(1)), 2)), 3)), 4)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        throw Exceptions.unexpected(obj);
    }
}
