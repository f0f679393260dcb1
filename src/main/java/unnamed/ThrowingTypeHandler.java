/*
 * Registers a seven-level nested provider chain keyed on Marker once when the class loads. It also
 * exposes a single shared handler whose handle call always throws.
 */
package unnamed;

public final class ThrowingTypeHandler implements ErrorHandler {

    /**
     * Reading INSTANCE from outside initializes the class, and that also runs the registration in
     * the static block below.
     */
    public static final ThrowingTypeHandler INSTANCE = new ThrowingTypeHandler();

    static {
        // All six locals hold the same Marker class object and are used only as arguments to the
        // nested builder calls below.
        Class<Marker> aClass = Marker.class;
        Class<Marker> aClass2 = Marker.class;

        Class<Marker> aClass3 = Marker.class;
        Class<Marker> aClass4 = Marker.class;
        Class<Marker> aClass5 = Marker.class;
        Class<Marker> aClass6 = Marker.class;
        // The chain is built inside out. The innermost of call pairs Marker with Binding(1),
        // withIndex tags that with 2, and the next of call wraps the result, and so on. Indices 2
        // through 7 thus wrap six nested levels, and register receives the outermost of call,
        // which is also on Marker.
        ProviderRegistry.register(
                RoomBuilderFactory.of(
                        Marker.class,
                        ProviderRegistry.withIndex(
                                RoomBuilderFactory.of(
                                        aClass6,
                                        ProviderRegistry.withIndex(
                                                RoomBuilderFactory.of(
                                                        aClass5,
                                                        ProviderRegistry.withIndex(
                                                                RoomBuilderFactory.of(
                                                                        aClass4,
                                                                        ProviderRegistry.withIndex(
                                                                                RoomBuilderFactory.of(
                                                                                        aClass3,
                                                                                        ProviderRegistry.withIndex(
                                                                                                RoomBuilderFactory.of(
                                                                                                        aClass2,
                                                                                                        ProviderRegistry.withIndex(
                                                                                                                RoomBuilderFactory.of(
                                                                                                                        aClass,
                                                                                                                        new Binding(
                                                                                                                                1)),
                                                                                                                2)),
                                                                                                3)),
                                                                                4)),
                                                                5)),
                                                6)),
                                7)));
    }

    @Override
    public final void handle(Object obj1, Object obj2) {
        // Always throws what Exceptions.unexpected builds from the first argument, so the method
        // never returns normally. The second argument is not read.
        throw Exceptions.unexpected(obj1);
    }
}
