package unnamed;

public final class ThrowingHandler5 implements ErrorHandler {
    public final static ThrowingHandler5 INSTANCE = new ThrowingHandler5();

    @Override
    public final void throwError(Object object, Object exception) {
        throw NativeUtil.throwImmediately(object);
    }

    static {
        // Runs once at class load to register nested Marker bindings with indices 1, 2 and 3.
        ServiceModule.init(ClassBindings.bind(Marker.class,
                ServiceModule.withIndex(ClassBindings.bind(Marker.class,
                        ServiceModule.withIndex(ClassBindings.bind(Marker.class, new IndexTag(1)), 2)), 3)));
    }
}
