/*
 * Error handler whose handle always throws the exception built from the region, ignoring the
 * field.
 */
package unnamed;

public final class ExceptionThrower3 implements ErrorHandler {
    public static final ExceptionThrower3 INSTANCE = new ExceptionThrower3();

    @Override
    public final void handle(Object region, Object field) {
        throw Exceptions.create(region);
    }

    static {
        // Registers a Marker binding when the class loads.
        ProviderRegistry.register(ProviderRegistry.bind(Marker.class, new Binding(1)));
    }
}
