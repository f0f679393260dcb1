package unnamed;

public final class ErrorRethrowingAction implements ErrorHandler {

    public static final ErrorRethrowingAction INSTANCE;

    static {
        INSTANCE = new ErrorRethrowingAction();

        Class<Backup> backupClass = Backup.class;

        // Registration runs once, when the class is first initialized.
        ProviderRegistry.register(
                ReflectionHelper.bind(
                        backupClass,
                        ReflectionHelper.withIndex(
                                ReflectionHelper.bind(backupClass, new Flag(1)),
                                2
                        )
                )
        );
    }

    @Override
    public final void accept(Object cause,
                             Object error) {
        // Always throws, built from cause; error is ignored.
        throw Exceptions.castFailure(cause);
    }
}
