/*
 * Static pass-throughs to ProviderRegistry: build registers a descriptor, and withTag wraps one
 * with a field position.
 */
package unnamed;

// The encoder field-descriptor chain under the names the registrars call it by (see ProviderRegistry)
public final class DescriptorBuilders {
    /**
     * No instances; the class only holds static helpers.
     */
    private DescriptorBuilders() {
    }

    public static void build(Object descriptor) {
        ProviderRegistry.register(descriptor);
    }

    public static ProviderRegistry.Positioned withTag(Object descriptor, int position) {
        return ProviderRegistry.wrap(descriptor, position);
    }
}
