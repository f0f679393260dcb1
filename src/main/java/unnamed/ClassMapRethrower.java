/*
 * Error-handler singleton that rethrows any error it receives, wrapped by Exceptions.wrap. Its
 * static initializer registers a nested Backup builder chain with ProviderRegistry once, when the
 * class is first loaded.
 */
package unnamed;

public final class ClassMapRethrower implements ErrorHandler {
    public static final ClassMapRethrower INSTANCE = new ClassMapRethrower();

    @Override
    public final void handle(Object error, Object info) {
        // Never returns normally: the info argument is ignored and the wrapped error is thrown.
        throw Exceptions.wrap(error);
    }

    static {
        // Seven withClass layers wrap a Flag(1) core, with withIndex calls for indices 2 through 7
        // between them, innermost first.
        ProviderRegistry.register(RoomBuilderFactory.withClass(Backup.class, RoomBuilderFactory.withIndex(RoomBuilderFactory.withClass(Backup.class, RoomBuilderFactory.withIndex(RoomBuilderFactory.withClass(Backup.class, RoomBuilderFactory.withIndex(RoomBuilderFactory.withClass(Backup.class, RoomBuilderFactory.withIndex(RoomBuilderFactory.withClass(Backup.class, RoomBuilderFactory.withIndex(RoomBuilderFactory.withClass(Backup.class, RoomBuilderFactory.withIndex(RoomBuilderFactory.withClass(Backup.class, new Flag(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }
}
