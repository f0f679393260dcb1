/*
 * Wraps registry entries in ProviderFactory steps so a descriptor chain is built by nesting calls:
 * factory binds a type to a value, and qualifier places a previous step at a position.
 */
package unnamed;

/**
 * Builds the nested field-descriptor chains of the throwing encoders (the same steps as
 * RoomBuilderFactory.bind and ProviderRegistry.wrap, in ProviderFactory form).
 */
public final class Sources {
    private Sources() {
    }

    /** The descriptor of a type with its value (an annotation instance or the previous step). */
    public static ProviderFactory factory(Class<?> type, Object value) {
        // A ProviderFactory passed as value is unwrapped to its entry, so chains nest registry
        // entries rather than wrappers.
        return new ProviderFactory(ProviderRegistry.bind(type, value instanceof ProviderFactory ? ((ProviderFactory) value).entry : value));
    }

    /** The previous step placed at the given position. */
    public static ProviderFactory qualifier(ProviderFactory factory, int position) {
        return new ProviderFactory(ProviderRegistry.wrap(factory.entry, position));
    }
}
