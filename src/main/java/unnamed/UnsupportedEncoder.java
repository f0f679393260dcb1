/*
 * ErrorHandler whose handle always throws the exception that Exceptions.unsupported builds for the
 * data. Initializing the class registers a nested provider chain with ProviderRegistry.
 */
package unnamed;

public final class UnsupportedEncoder implements ErrorHandler {
    public static final UnsupportedEncoder INSTANCE = new UnsupportedEncoder();

    static {
        // Built inside out: Binding(1) is paired with Marker.class, then chained with 2 and paired
        // again, and so on through 9. It runs once, when the class is first initialized.
        ProviderRegistry.register(RoomBuilderFactory.pair(Marker.class,
                ProviderRegistry.chain(RoomBuilderFactory.pair(Marker.class,
                ProviderRegistry.chain(RoomBuilderFactory.pair(Marker.class,
                ProviderRegistry.chain(RoomBuilderFactory.pair(Marker.class,
                ProviderRegistry.chain(RoomBuilderFactory.pair(Marker.class,
                ProviderRegistry.chain(RoomBuilderFactory.pair(Marker.class,
                ProviderRegistry.chain(RoomBuilderFactory.pair(Marker.class,
                ProviderRegistry.chain(RoomBuilderFactory.pair(Marker.class,
                ProviderRegistry.chain(RoomBuilderFactory.pair(Marker.class, new Binding(1)), 2)), 3)), 4)), 5)), 6)), 7)),
                8)), 9)));
    }

    @Override // unnamed.ErrorHandler
    public final void handle(Object data, Object encoderContext) {
        throw Exceptions.unsupported(data);
    }
}
