/*
 * An error handler that never recovers: handle ignores retry and throws the error wrapped by
 * Exceptions.wrap. Loading the class registers a ServiceType binding built from Binding(1) at
 * index 2.
 */
package unnamed;

public final class ErrorRethrower2 implements ErrorHandler {

    public static final ErrorRethrower2 INSTANCE = new ErrorRethrower2();

    static {
        ProviderRegistry.register(RoomBuilderFactory.build(ServiceType.class,
                RoomBuilderFactory.withIndex(RoomBuilderFactory.bind(ServiceType.class, new Binding(1)), 2)));
    }

    @Override
    public final void handle(Object error, Object retry) {
        throw Exceptions.wrap(error);
    }
}
