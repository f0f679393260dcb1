/*
 * Singleton ErrorHandler whose handle always throws the exception built from the value. Loading
 * the class also registers a Marker binding with ProviderRegistry.
 */
package unnamed;

public final class ThrowingConsumer2 implements ErrorHandler {
    public static final ThrowingConsumer2 INSTANCE = new ThrowingConsumer2();

    static {
        ProviderRegistry.register(RoomBuilderFactory.create(Marker.class, new Binding(1)));
    }

    @Override
    public final void handle(Object value, Object extra) {
        throw Exceptions.forValue(value);
    }
}
