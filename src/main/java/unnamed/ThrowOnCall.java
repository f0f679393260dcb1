/*
 * An error handler whose single shared instance throws on every call, with Marker bindings
 * registered when the class loads.
 */
package unnamed;

public final class ThrowOnCall implements ErrorHandler {

    public static final ThrowOnCall INSTANCE = new ThrowOnCall();

    static {
        Class<Marker> markerClass = Marker.class;
        Class<Marker> markerClass1 = Marker.class;
        Class<Marker> markerClass2 = Marker.class;
        // Registers four nested Marker bindings: Binding(1) innermost, then wrapped with
        // priorities 2, 3 and 4 from the inside out.
        ProviderRegistry.register(ProviderRegistry.bind(Marker.class, ProviderRegistry.withPriority(ProviderRegistry.bind(markerClass2, ProviderRegistry.withPriority(ProviderRegistry.bind(markerClass1, ProviderRegistry.withPriority(ProviderRegistry.bind(markerClass, new Binding(1)), 2)), 3)), 4)));
    }

    @Override
    public final void handle(Object t, Object u) {
        // Only the first argument builds the exception, and the second is ignored.
        throw Exceptions.create(t);
    }
}
