/*
 * Registers a Marker binding with ProviderRegistry once, when the class is first loaded. Its
 * handle method always throws the failure built from the value.
 */
package unnamed;

public final class MarkerRegistration implements ErrorHandler {
    public static final MarkerRegistration DEFAULT = new MarkerRegistration();

    @Override
    public final void handle(Object value, Object context) {
        throw Exceptions.failure(value);
    }

    static {
        ProviderRegistry.register(RoomBuilderFactory.wrap(Marker.class, new Binding(1)));
    }
}
