/*
 * Error handler that rethrows its first argument, converted by Exceptions.toThrowable, and ignores
 * the second. Its static initializer builds a five-level Marker binding chain through
 * ProviderRegistry, so the registry is filled when the class is first loaded.
 */
package unnamed;

public final class ThrowingHandler implements ErrorHandler {
    public static final ThrowingHandler INSTANCE = new ThrowingHandler();

    static {
        Class<Marker> clazz = Marker.class;
        // Bindings nest from the inside out: the innermost Binding(1) is wrapped by next with
        // levels 2, 3, 4 and 5 in turn, each bound to Marker, and the outermost result goes to
        // build.
        ProviderRegistry.build(
                RoomBuilderFactory.bind(clazz,
                        ProviderRegistry.next(
                                RoomBuilderFactory.bind(clazz,
                                        ProviderRegistry.next(
                                                RoomBuilderFactory.bind(clazz,
                                                        ProviderRegistry.next(
                                                                RoomBuilderFactory.bind(clazz,
                                                                        ProviderRegistry.next(
                                                                                RoomBuilderFactory.bind(clazz,
                                                                                        new Binding(1)), 2)), 3)), 4)), 5)));
        // A single binding (level 1) is registered on its own as well.
        ProviderRegistry.register(RoomBuilderFactory.bind(Marker.class, new Binding(1)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        throw Exceptions.toThrowable(obj);
    }
}
