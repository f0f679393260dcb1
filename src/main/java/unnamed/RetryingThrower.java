/*
 * ErrorHandler whose handle always throws what Exceptions.forValue builds from the value. The
 * static block registers a Marker binding, bound through RoomBuilderFactory.bind, wrapped by
 * ProviderRegistry.wrap and bound again.
 */
package unnamed;

public final class RetryingThrower implements ErrorHandler {
    public static final RetryingThrower INSTANCE = new RetryingThrower();

    @Override
    public final void handle(Object value, Object context) {
        throw Exceptions.forValue(value);
    }

    static {
        Class cls = Marker.class;
        ProviderRegistry.register(
            RoomBuilderFactory.bind(
                cls,
                ProviderRegistry.wrap(
                    RoomBuilderFactory.bind(
                        cls,
                        new Binding(1)
                    ),
                    2
                )
            )
        );
    }
}
