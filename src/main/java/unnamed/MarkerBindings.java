/*
 * Registers a nested chain of Marker bindings with ProviderRegistry once, when the class is
 * initialized, and acts as an ErrorHandler that never returns normally.
 */
package unnamed;

public final class MarkerBindings implements ErrorHandler {
    public static final MarkerBindings INSTANCE = new MarkerBindings();

    static {
        // The chain starts from new Binding(1) bound to Marker.class. It then alternates
        // ProviderRegistry.tagged, with tags 2 through 7, with another RoomBuilderFactory.bind,
        // giving seven bind calls and six tags before ProviderRegistry.register. The markerA to
        // markerF locals all hold the same Marker.class.
        Class<Marker> markerA = Marker.class;
        Class<Marker> markerB = Marker.class;
        Class<Marker> markerC = Marker.class;
        Class<Marker> markerD = Marker.class;
        Class<Marker> markerE = Marker.class;
        Class<Marker> markerF = Marker.class;
        ProviderRegistry.register(RoomBuilderFactory.bind(Marker.class,
                        ProviderRegistry.tagged(RoomBuilderFactory.bind(markerF,
                                ProviderRegistry.tagged(RoomBuilderFactory.bind(markerE,
                                                ProviderRegistry.tagged(RoomBuilderFactory.bind(markerD,
                                                                ProviderRegistry.tagged(RoomBuilderFactory.bind(markerC,
                                                                                ProviderRegistry.tagged(RoomBuilderFactory.bind(markerB,
                                                                                                ProviderRegistry.tagged(RoomBuilderFactory.bind(markerA, new Binding(1)),
                                                                                                        2)),
                                                                                        3)),
                                                                        4)),
                                                5)),
                                6)),
                        7)));
    }

    @Override
    public final void handle(Object throwable, Object context) {
        // Whatever Exceptions.unexpected builds from the throwable is thrown, and context is not
        // used.
        throw Exceptions.unexpected(throwable);
    }
}
