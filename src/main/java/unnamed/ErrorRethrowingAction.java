/*
 * A singleton error handler whose handle method throws the result of Exceptions.castFailure(cause)
 * and ignores the second argument. Loading the class also registers a provider binding for Marker.
 */
package unnamed;

public final class ErrorRethrowingAction implements ErrorHandler {

    public static final ErrorRethrowingAction INSTANCE;

    static {
        INSTANCE = new ErrorRethrowingAction();

        Class<Marker> backupClass = Marker.class;

        ProviderRegistry.register(
                ProviderRegistry.bind(
                        backupClass,
                        ProviderRegistry.wrap(
                                ProviderRegistry.bind(backupClass, new Binding(1)),
                                2
                        )
                )
        );
    }

    @Override
    public final void handle(Object cause,
                             Object error) {
        throw Exceptions.castFailure(cause);
    }
}
