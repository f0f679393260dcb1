/*
 * ErrorHandler whose handle always rethrows its first argument through Exceptions.wrap. Loading
 * the class registers a Marker binding with ProviderRegistry.
 */
package unnamed;

public final class ThrowingExceptionHandler implements ErrorHandler {

    /**
     * The single instance of {@link ThrowingExceptionHandler}
     */
    public static final ThrowingExceptionHandler INSTANCE = new ThrowingExceptionHandler();

    static {
        ProviderRegistry.register(ProviderRegistry.bind(Marker.class, ProviderRegistry.wrap(ProviderRegistry.bind(Marker.class, new Binding(1)), 2)));
    }

    @Override
    public final void handle(Object o, Object o1) {
        throw Exceptions.wrap(o);
    }
}
