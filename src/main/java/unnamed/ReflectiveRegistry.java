/*
 * Class load registers a two-level Marker binding with ProviderRegistry; handle ignores its second
 * argument and throws what Exceptions.propagate makes of the first.
 */
package unnamed;

public final class ReflectiveRegistry implements ErrorHandler {
    public static final ReflectiveRegistry INSTANCE = new ReflectiveRegistry();

    static {
        ProviderRegistry.register(RoomBuilderFactory.create(Marker.class, ProviderRegistry.wrap(RoomBuilderFactory.create(Marker.class, new Binding(1)), 2)));
    }

    @Override
    public final void handle(Object first, Object second) {
        throw Exceptions.propagate(first);
    }
}
