/*
 * Handles errors by always throwing the failure built from the value. When the class loads, it
 * registers Marker bindings nested five deep. Binding(1) is wrapped for Marker and then tagged
 * with 2, 4, 5 and 6 in turn, and each tagged layer is wrapped for Marker again.
 */
package unnamed;

public final class MarkerRegistration2 implements ErrorHandler {

    public static final MarkerRegistration2 DEFAULT = new MarkerRegistration2();

    @Override
    public final void handle(Object value, Object context) {
        throw Exceptions.failure(value);
    }

    static {
        // All four locals hold Marker.class; they differ only in how deep in the nesting they are
        // used.
        Class<Marker> level1 = Marker.class;
        Class<Marker> level2 = Marker.class;
        Class<Marker> level3 = Marker.class;
        Class<Marker> level4 = Marker.class;
        ProviderRegistry.register(RoomBuilderFactory.wrap(Marker.class,
                ProviderRegistry.tagged(RoomBuilderFactory.wrap(level4,
                        ProviderRegistry.tagged(RoomBuilderFactory.wrap(level3,
                                ProviderRegistry.tagged(RoomBuilderFactory.wrap(level2,
                                        ProviderRegistry.tagged(RoomBuilderFactory.wrap(level1, new Binding(1)), 2)), 4)), 5)), 6)));
    }
}
