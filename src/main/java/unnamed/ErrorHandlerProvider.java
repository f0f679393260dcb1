/*
 * Both static methods forward unchanged to ProviderRegistry: load goes to register, and indexed
 * goes to wrap with the descriptor and its position.
 */
package unnamed;

// The encoder field-descriptor registration under the names some encoders call it by (see ProviderRegistry)
public final class ErrorHandlerProvider {
    private ErrorHandlerProvider() {
    }

    public static void load(Object descriptor) {
        ProviderRegistry.register(descriptor);
    }

    public static ProviderRegistry.Positioned indexed(Object descriptor, int position) {
        return ProviderRegistry.wrap(descriptor, position);
    }
}
