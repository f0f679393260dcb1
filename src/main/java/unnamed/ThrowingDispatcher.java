/*
 * A singleton error handler whose handle never returns normally: it throws whatever
 * Exceptions.wrap builds from the instance and ignores the owner.
 */
package unnamed;

public final class ThrowingDispatcher implements ErrorHandler {
    public static final ThrowingDispatcher INSTANCE = new ThrowingDispatcher();

    static {
        // Runs once at class load, after INSTANCE is set, since static initializers run in source
        // order. It registers with ProviderRegistry a chain of bindings built over Backup.class.
        ProviderRegistry.register(
            RoomBuilderFactory.bindClass(Backup.class,
                RoomBuilderFactory.withQualifier(RoomBuilderFactory.bindClass(Backup.class,
                    RoomBuilderFactory.withQualifier(RoomBuilderFactory.bindClass(Backup.class,
                        RoomBuilderFactory.withQualifier(RoomBuilderFactory.bindClass(Backup.class,
                            RoomBuilderFactory.withQualifier(RoomBuilderFactory.bindClass(Backup.class,
                                RoomBuilderFactory.withIndex(RoomBuilderFactory.bind(Backup.class, new Flag(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void handle(Object instance, Object owner) {
        throw Exceptions.wrap(instance);
    }
}
