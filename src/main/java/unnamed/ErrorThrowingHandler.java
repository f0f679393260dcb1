package unnamed;

public final class ErrorThrowingHandler implements ErrorHandler {

    public static final ErrorThrowingHandler INSTANCE = new ErrorThrowingHandler();

    @Override
    public final void handle(Object t1, Object t2) {
        throw Errors.asError(t1);
    }

    static {
        Object result = ReflectionHelper.withIndex(
                ReflectionHelper.withType(Backup.class, ReflectionHelper.withIndex(
                        ReflectionHelper.withType(Backup.class, new ComparisonResult(1)), 2)), 3);
        ClassRegistry2.register(ReflectionHelper.withType(Backup.class, result));
    }
}
