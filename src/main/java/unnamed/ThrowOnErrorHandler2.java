/*
 * Singleton error handler that throws the result of Exceptions.createError for each reported
 * exception and never returns normally; the message argument is unused. Class loading registers a
 * nested Marker binding.
 */
package unnamed;

public final class ThrowOnErrorHandler2 implements ErrorHandler {

    public static final ThrowOnErrorHandler2 INSTANCE;

    static {
        ThrowOnErrorHandler2 inst = new ThrowOnErrorHandler2();
        INSTANCE = inst;
        // Runs once per class load: Binding(1) is bound to Marker, then wrapped with position 2
        // and position 3, each wrap bound again.
        ProviderRegistry.register(RoomBuilderFactory.bind(Marker.class,
                ProviderRegistry.withPosition(RoomBuilderFactory.bind(Marker.class,
                                ProviderRegistry.withPosition(RoomBuilderFactory.bind(Marker.class,
                                                new Binding(1))
                                        , 2))
                        , 3))
        );
    }

    @Override
    public final void handle(Object exception, Object message) {
        throw Exceptions.createError(exception);
    }
}
