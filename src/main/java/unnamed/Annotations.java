/*
 * Pure forwarders with no logic of their own: results and failures are those of ProviderRegistry,
 * and withNumber takes its descriptor untyped as Object.
 */
package unnamed;

/**
 * The field-descriptor builders of the encoders' static blocks under the names some of them call
 * (wrap = ProviderRegistry.bind, withNumber = ProviderRegistry.wrap).
 */
public final class Annotations {
    private Annotations() {
    }

    public static ProviderRegistry.Descriptor wrap(Class<?> type, Object value) {
        return ProviderRegistry.bind(type, value);
    }

    public static ProviderRegistry.Positioned withNumber(Object descriptor, int position) {
        return ProviderRegistry.wrap(descriptor, position);
    }
}
