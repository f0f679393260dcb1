package unnamed;

/**
 * Every error handed to this handler is thrown again as an unchecked exception instead of being
 * handled.
 */
public final class ExceptionThrowingConsumer implements ErrorHandler {
    public static final ExceptionThrowingConsumer INSTANCE = new ExceptionThrowingConsumer();

    static {
        Class<Backup> backupType = Backup.class;
        Class<Backup> nestedBackupType = Backup.class;
        ProviderRegistry.register(ServiceLocator.bind(Backup.class, ServiceLocator.wrap(ServiceLocator.bind(nestedBackupType, ServiceLocator.wrap(ServiceLocator.bind(backupType, new Flag(1)), 2)), 3)));
    }

    @Override
    public final void accept(final Object o, final Object o2) {
        // The second argument is ignored.
        throw ErrorUtils.asUnchecked(o);
    }
}
