/*
 * Class load registers a Marker binding nested five levels deep, wrapped with levels 2 to 5 from
 * the inside out; handle ignores its second argument and throws what Exceptions.propagate makes of
 * the first.
 */
package unnamed;

public final class RegistryInit implements ErrorHandler {
    public static final RegistryInit INSTANCE = new RegistryInit();

    static {
        ProviderRegistry.register(RoomBuilderFactory.create(Marker.class, ProviderRegistry.wrap(RoomBuilderFactory.create(Marker.class, ProviderRegistry.wrap(RoomBuilderFactory.create(Marker.class, ProviderRegistry.wrap(RoomBuilderFactory.create(Marker.class, ProviderRegistry.wrap(RoomBuilderFactory.create(Marker.class, new Binding(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void handle(Object first, Object second) {
        throw Exceptions.propagate(first);
    }
}
