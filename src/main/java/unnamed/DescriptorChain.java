/*
 * Two static forwarders to ProviderRegistry. wrap binds a type to a value as a Descriptor, and
 * withTag attaches a position to a descriptor, so a caller can chain the two steps.
 */
package unnamed;

/** The descriptor-chain steps of the throwing encoders under the names ThrowingConsumer8 calls (RoomBuilderFactory.bind, ProviderRegistry.wrap). */
public final class DescriptorChain {
    private DescriptorChain() {
    }

    public static ProviderRegistry.Descriptor wrap(Class<?> type, Object value) {
        return ProviderRegistry.bind(type, value);
    }

    public static ProviderRegistry.Positioned withTag(Object descriptor, int position) {
        return ProviderRegistry.wrap(descriptor, position);
    }
}
