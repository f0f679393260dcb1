/*
 * Error handler whose handle always throws its first argument wrapped by Exceptions.wrap. Loading
 * the class registers a Marker provider binding.
 */
package unnamed;

public final class ThrowingConsumer6 implements ErrorHandler {
    public static final ThrowingConsumer6 INSTANCE = new ThrowingConsumer6();
    
    static {
        Class<Marker> markerClass = Marker.class;
        ProviderRegistry.register(ProviderRegistry.bind(Marker.class, ProviderRegistry.withFlags(ProviderRegistry.bind(markerClass, new Binding(1)), 2)));
    }
    
    @Override
    public final void handle(Object object, Object object0) {
        throw Exceptions.wrap(object);
    }
}
