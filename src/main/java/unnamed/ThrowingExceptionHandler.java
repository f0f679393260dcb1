package unnamed;

public final class ThrowingExceptionHandler implements ErrorHandler {

    /**
     * The single instance of {@link ThrowingExceptionHandler}
     */
    public static final ThrowingExceptionHandler INSTANCE = new ThrowingExceptionHandler();

    static {
        ClassRegistry2.register(ReflectionHelper.wrap(Marker.class, ClassRegistry2.bind(ReflectionHelper.wrap(Marker.class, new Binding(1)), 2)));
    }

    /**
     * Always throws the wrapped first argument; the second is ignored.
     */
    @Override
    public final void handle(Object o, Object o1) {
        throw Errors.wrap(o);
    }
}
