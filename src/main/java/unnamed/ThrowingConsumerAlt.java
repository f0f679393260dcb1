/*
 * An error handler singleton that throws an exception created from its first argument and ignores
 * the second; loading the class also registers a Backup binding with the provider registry.
 */
package unnamed;

public final class ThrowingConsumerAlt implements ErrorHandler {
    public static final ThrowingConsumerAlt instance = new ThrowingConsumerAlt();

    static {
        Class<Backup> cls = Backup.class;
        ProviderRegistry.register(RoomBuilderFactory.bind(Backup.class,
                RoomBuilderFactory.withIndex(RoomBuilderFactory.bind(cls, new TagValue(1)), 2)));
    }

    @Override // unnamed.ErrorHandler
    public final void handle(Object obj, Object obj2) {
        // No path in this handler returns normally.
        throw Exceptions.createException(obj);
    }
}
