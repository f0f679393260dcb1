/*
 * Error-handler singleton that throws every received error back out, wrapped by Exceptions.wrap.
 * Loading the class registers a Backup builder chain once.
 */
package unnamed;

public final class SimpleClassMapRethrower implements ErrorHandler {
    public static final SimpleClassMapRethrower INSTANCE = new SimpleClassMapRethrower();

    @Override
    public final void handle(Object error, Object info) {
        throw Exceptions.wrap(error);
    }

    static {
        // Four withClass layers around Flag(1), with indices 2, 3 and 4 applied in between,
        // innermost first.
        ProviderRegistry.register(RoomBuilderFactory.withClass(Backup.class, RoomBuilderFactory.withIndex(RoomBuilderFactory.withClass(Backup.class, RoomBuilderFactory.withIndex(RoomBuilderFactory.withClass(Backup.class, RoomBuilderFactory.withIndex(RoomBuilderFactory.withClass(Backup.class, new Flag(1)), 2)), 3)), 4)));
    }
}
