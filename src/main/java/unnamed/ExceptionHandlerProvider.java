/*
 * Has only static members; create passes the annotation type and value straight to
 * ProviderRegistry.bind and returns its descriptor.
 */
package unnamed;

// Binds an annotation class to its value for an encoder's field descriptor (see ProviderRegistry)
public final class ExceptionHandlerProvider {
    private ExceptionHandlerProvider() {
    }

    public static ProviderRegistry.Descriptor create(Class<?> type, Object value) {
        return ProviderRegistry.bind(type, value);
    }
}
