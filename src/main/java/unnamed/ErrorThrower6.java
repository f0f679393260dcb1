/*
 * Singleton error handler whose handle call always throws an exception built by
 * Exceptions.newException from its first argument; the second argument is ignored. Loading the
 * class also registers a provider built around Backup.
 */
package unnamed;

public final class ErrorThrower6 implements ErrorHandler {

    public static final ErrorThrower6 INSTANCE = new ErrorThrower6();

    static {
        Class simpleName = Backup.class;
        Class oClass = Backup.class;
        // Runs once per class load: Backup.class is bound to Flag(1), given id 2, bound again,
        // given id 3, then bound once more and registered.
        ProviderRegistry.register(
                RoomBuilderFactory.bind(
                        Backup.class,
                        RoomBuilderFactory.withId(
                                RoomBuilderFactory.bind(
                                        oClass,
                                        RoomBuilderFactory.withId(
                                                RoomBuilderFactory.bind(
                                                        simpleName,
                                                        new Flag(1)
                                                ), 2
                                        )
                                ), 3
                        )
                )
        );
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        throw Exceptions.newException(obj);
    }
}
