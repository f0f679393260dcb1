/*
 * Error handler that ignores context and throws what Exceptions.toThrowable makes of the value.
 * Loading the class registers a Binding for Marker.
 */
package unnamed;

public final class ExceptionThrower implements ErrorHandler {
    public static final ExceptionThrower INSTANCE = new ExceptionThrower();

    static {
        ProviderRegistry.register(ProviderRegistry.bind(Marker.class, new Binding(1)));
    }

    @Override
    public final void handle(Object throwable, Object context) {
        throw Exceptions.toThrowable(throwable);
    }
}
