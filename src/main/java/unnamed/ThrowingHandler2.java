/*
 * ErrorHandler whose handle always throws what Exceptions.forValue builds from the value; loading
 * the class registers a Marker binding.
 */
package unnamed;

public final class ThrowingHandler2 implements ErrorHandler {
    public static final ThrowingHandler2 INSTANCE = new ThrowingHandler2();

    @Override
    public final void handle(Object value, Object context) {
        throw Exceptions.forValue(value);
    }

    static {
        ProviderRegistry.register(RoomBuilderFactory.bind(Marker.class, new Binding(1)));
    }
}
