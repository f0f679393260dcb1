/*
 * When the class loads, builds a chain of six RoomBuilderFactory bindings on Marker.class,
 * starting from Binding(1) and wrapping each step with ProviderRegistry.withPriority at priorities
 * 2 through 7, then registers the result. As an ErrorHandler it throws the key converted by
 * Exceptions.asThrowable and ignores the error.
 */
package unnamed;

public final class TypeAdapterInstaller implements ErrorHandler {
    public static final TypeAdapterInstaller INSTANCE = new TypeAdapterInstaller();

    @Override
    public final void handle(Object key, Object error) {
        throw Exceptions.asThrowable(key);
    }

    static {
        Class markerClass = Marker.class;
        Class markerClass2 = Marker.class;
        Class markerClass3 = Marker.class;

        Class markerClass4 = Marker.class;
        Class markerClass5 = Marker.class;
        Class markerClass6 = Marker.class;

        Binding binding0Root = new Binding(1);
        // Each step wraps the previous one, so finalVerifier nests all six bindings with priority
        // 7 outermost.
        ProviderRegistry.Positioned verifier1 = ProviderRegistry.withPriority(RoomBuilderFactory.bind(markerClass, binding0Root), 2);
        ProviderRegistry.Positioned verifier2 = ProviderRegistry.withPriority(RoomBuilderFactory.bind(markerClass2, verifier1), 3);
        ProviderRegistry.Positioned verifier3 = ProviderRegistry.withPriority(RoomBuilderFactory.bind(markerClass3, verifier2), 4);
        ProviderRegistry.Positioned verifier4 = ProviderRegistry.withPriority(RoomBuilderFactory.bind(markerClass4, verifier3), 5);
        ProviderRegistry.Positioned verifier5 = ProviderRegistry.withPriority(RoomBuilderFactory.bind(markerClass5, verifier4), 6);
        ProviderRegistry.Positioned finalVerifier = ProviderRegistry.withPriority(RoomBuilderFactory.bind(markerClass6, verifier5), 7);
        ProviderRegistry.register(RoomBuilderFactory.create(Marker.class, finalVerifier));
    }
}
