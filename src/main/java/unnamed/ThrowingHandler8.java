/*
 * Provides a singleton error handler whose handle method always throws an exception created from
 * the key and never reads the value. Class initialization also registers a nested chain of Backup
 * bindings with ProviderRegistry.
 */
package unnamed;

public final class ThrowingHandler8 implements ErrorHandler {

    public static final ThrowingHandler8 INSTANCE = new ThrowingHandler8();

    static {
        // Runs once during class initialization, after INSTANCE has been assigned, and builds four
        // nested bind and chain levels that carry the values 1 through 4.
        ProviderRegistry.register(
            RoomBuilderFactory.bind(Backup.class,
                RoomBuilderFactory.chain(
                    RoomBuilderFactory.bind(Backup.class,
                        RoomBuilderFactory.chain(
                            RoomBuilderFactory.bind(Backup.class,
                                RoomBuilderFactory.chain(
                                    RoomBuilderFactory.bind(Backup.class, new Flag(1)), 2)), 3)), 4))
        );
    }

    @Override
    public final void handle(Object key, Object value) {
        // Because this line is a throw statement, handle can never return normally.
        throw Exceptions.create(key);
    }

}
