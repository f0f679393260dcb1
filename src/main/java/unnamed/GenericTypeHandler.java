/*
 * Throwing handler like the other type handlers, but its static initializer registers a shorter
 * chain: Binding(1) is bound to Marker, wrapped with 2, bound, wrapped with 3, bound again and
 * registered once at class load.
 */
package unnamed;

public final class GenericTypeHandler implements ErrorHandler {
    public static final GenericTypeHandler INSTANCE = new GenericTypeHandler();

    @Override
    public final void handle(Object ignore, Object other) {
        // The first argument becomes the thrown exception; the second is unused.
        throw Exceptions.create(ignore);
    }

    static {
        ProviderRegistry.register(
                ProviderRegistry.bind(
                        Marker.class,
                        ProviderRegistry.wrap(
                                ProviderRegistry.bind(
                                        Marker.class,
                                        ProviderRegistry.wrap(
                                                ProviderRegistry.bind(
                                                        Marker.class,
                                                        new Binding(1)
                                                ),
                                                2
                                        )
                                ),
                                3
                        )
                )
        );
    }
}
