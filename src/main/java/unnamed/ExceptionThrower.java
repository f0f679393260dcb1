package unnamed;

/**
 * Error handler that always rethrows; registers its binding once on class load.
 */
public final class ExceptionThrower implements ErrorHandler {
    public static final ExceptionThrower INSTANCE = new ExceptionThrower();

    static {
        ProviderRegistry.register(CommonHelpers.createBinding(Marker.class, new Binding(1)));
    }

    @Override
    public final void handle(Object throwable, Object context) {
        throw InlineHelpers.toThrowable(throwable);
    }
}
