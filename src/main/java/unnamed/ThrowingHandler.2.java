package unnamed;

/**
 * Always throws the value it receives as a throwable; it never returns normally.
 */
public final class ThrowingHandler implements ErrorHandler {
    public static final ThrowingHandler INSTANCE = new ThrowingHandler();

    static {
        // Runs once, when the class is first initialized.
        TypeRegistry.register(RoomBuilderFactory.bindingFor(Marker.class, new Binding(1)));
    }

    @Override
    public final void handle(Object o, Object o1) {
        throw Exceptions.toThrowable(o);
    }
}
