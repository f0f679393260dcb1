/*
 * A static one-line forwarder with a private constructor; it returns whatever
 * ProviderRegistry.bind gives for the same arguments.
 */
package unnamed;

// Binds an annotation class to its value for an encoder's field descriptor (see ProviderRegistry)
public final class Registrations {
    private Registrations() {
    }

    public static ProviderRegistry.Descriptor withProperty(Class<?> type, Object value) {
        return ProviderRegistry.bind(type, value);
    }
}
