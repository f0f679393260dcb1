/*
 * Singleton ErrorHandler whose handle always throws: it turns value into an exception with
 * Exceptions.fromObject and ignores other. Loading the class also registers one nested chain of
 * entries with ProviderRegistry.
 */
package unnamed;

public final class SerializerRegistry
implements ErrorHandler {
    public static final SerializerRegistry INSTANCE;

    static {
        INSTANCE = new SerializerRegistry();
        // The chain is built inside out. Binding(1) sits in the innermost Marker.class entry; five
        // indexed wrappers, numbered 2 through 6, then alternate with five more entries, and only
        // the outermost entry is registered.
        ProviderRegistry.register(RoomBuilderFactory.entry(Marker.class, ProviderRegistry.indexed(RoomBuilderFactory.entry(Marker.class, ProviderRegistry.indexed(RoomBuilderFactory.entry(Marker.class, ProviderRegistry.indexed(RoomBuilderFactory.entry(Marker.class, ProviderRegistry.indexed(RoomBuilderFactory.entry(Marker.class, ProviderRegistry.indexed(RoomBuilderFactory.entry(Marker.class, new Binding(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void handle(Object value, Object other) {
        throw Exceptions.fromObject(value);
    }
}
