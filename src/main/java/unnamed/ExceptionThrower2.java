/*
 * Singleton error handler whose handle always throws Exceptions.unexpected of its first argument;
 * loading the class also builds a chained provider registration around Marker.class.
 */
package unnamed;

public final class ExceptionThrower2 implements ErrorHandler {
    public static final ExceptionThrower2 INSTANCE;

    static {
        Class cls = Marker.class;
        Class cls2 = cls;
        ExceptionThrower2 exceptionThrower2 = new ExceptionThrower2();
        INSTANCE = exceptionThrower2;
        ProviderRegistry.build(RoomBuilderFactory.of(Marker.class, ProviderRegistry.chain(RoomBuilderFactory.of(cls2, ProviderRegistry.chain(RoomBuilderFactory.of(cls, new Binding(1)), 2)), 3)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        throw Exceptions.unexpected(obj);
    }
}
