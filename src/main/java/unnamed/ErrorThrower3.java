/*
 * Error handler that never returns normally: handle ignores origin and throws what
 * Exceptions.toThrowable makes of the value. Loading the class registers a Marker binding built
 * from nested bind and derive calls.
 */
package unnamed;

public final class ErrorThrower3 implements ErrorHandler {
    public static final ErrorThrower3 INSTANCE = new ErrorThrower3();

    static {
        Class c1 = Marker.class;
        Class c2 = Marker.class;
        ProviderRegistry.register(ProviderRegistry.bind(Marker.class,
                ProviderRegistry.derive(ProviderRegistry.bind(c2,
                        ProviderRegistry.derive(ProviderRegistry.bind(c1, new Binding(1)), 2)), 3)));
    }

    @Override
    public final void handle(Object throwable, Object origin) {
        throw Exceptions.toThrowable(throwable);
    }
}
