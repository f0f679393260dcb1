/*
 * Singleton ErrorHandler whose handle always throws: it rethrows its first argument as an
 * unchecked exception via ErrorUtils. When the class loads, its static block registers a nested
 * Backup binding with ProviderRegistry.
 */
package unnamed;

public final class ExceptionThrowingConsumer implements ErrorHandler {
    public static final ExceptionThrowingConsumer INSTANCE = new ExceptionThrowingConsumer();

    static {
        Class<Backup> backupType = Backup.class;
        Class<Backup> nestedBackupType = Backup.class;
        ProviderRegistry.register(ProviderRegistry.bind(Backup.class, ProviderRegistry.wrap(ProviderRegistry.bind(nestedBackupType, ProviderRegistry.wrap(ProviderRegistry.bind(backupType, new Flag(1)), 2)), 3)));
    }

    @Override
    public final void handle(final Object o, final Object o2) {
        throw ErrorUtils.asUnchecked(o);
    }
}
