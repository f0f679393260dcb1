/*
 * Handler that throws its first argument, converted by Exceptions.asThrowable, and never reads the
 * second. Class loading registers a provider built from Backup.class and a Flag(1).
 */
package unnamed;

public final class ThrowingConsumer3 implements ErrorHandler {

    public static final ThrowingConsumer3 INSTANCE = new ThrowingConsumer3();

    @Override
    public final void handle(Object t1, Object t2) {
        throw Exceptions.asThrowable(t1);
    }

    static {
        Object result = ReflectionHelper.withIndex(
                ReflectionHelper.withType(Backup.class, ReflectionHelper.withIndex(
                        ReflectionHelper.withType(Backup.class, new Flag(1)), 2)), 3);
        ProviderRegistry.register(ReflectionHelper.withType(Backup.class, result));
    }
}
