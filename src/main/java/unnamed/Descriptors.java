/*
 * Single static helper that forwards a descriptor to ProviderRegistry.register; no instances are
 * made.
 */
package unnamed;

/**
 * Registers a built field descriptor (ProviderRegistry.register under the name some encoders call).
 */
public final class Descriptors {
    private Descriptors() {
    }

    public static void build(Object descriptor) {
        ProviderRegistry.register(descriptor);
    }
}
