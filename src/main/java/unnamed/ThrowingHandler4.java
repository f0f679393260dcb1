/*
 * Singleton ErrorHandler that throws Exceptions.unexpected built from the first argument on every
 * call. Loading the class registers one Binding(1) for Marker.
 */
package unnamed;

public final class ThrowingHandler4 implements ErrorHandler {
    public static final ThrowingHandler4 INSTANCE = new ThrowingHandler4();

    static {
        Class<Marker> cls = Marker.class;
        ProviderRegistry.register(RoomBuilderFactory.bind(cls, new Binding(1)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        throw Exceptions.unexpected(obj);
    }
}
