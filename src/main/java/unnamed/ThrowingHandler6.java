/*
 * ErrorHandler singleton whose handle rethrows its first argument as a Throwable and ignores the
 * second. Its static block registers a Backup provider once, on class load.
 */
package unnamed;

public final class ThrowingHandler6 implements ErrorHandler {
    public static final ThrowingHandler6 INSTANCE = new ThrowingHandler6();

    static {
        Class<Backup> cls = Backup.class;
        ProviderRegistry.register(RoomBuilderFactory.bind(cls, RoomBuilderFactory.withIndex(RoomBuilderFactory.bind(cls, RoomBuilderFactory.withIndex(RoomBuilderFactory.bind(cls, new Flag(1)), 2)), 3)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        throw ErrorUtils.asThrowable(obj);
    }
}
