/*
 * Carries one untyped entry, set once at construction; any object, including null, is accepted.
 */
package unnamed;

/**
 * One step of an encoder's field-descriptor chain as the Sources helpers build it: the registry
 * entry (a ProviderRegistry.Descriptor or Positioned) it stands for.
 */
public final class ProviderFactory {
    public final Object entry;

    public ProviderFactory(Object entry) {
        this.entry = entry;
    }
}
