/*
 * Error handler whose handle method always throws what Exceptions.unexpected makes of the
 * throwable; the builder argument is unused.
 */
package unnamed;

public final class RethrowingSimpleHandler implements ErrorHandler {
    public static final RethrowingSimpleHandler instance = new RethrowingSimpleHandler();

    static {
        // Same descriptor pattern, with three FieldTag wraps and the numbers 2 and 3.
        Descriptors.build(Annotations.wrap(FieldTag.class,
                Annotations.withNumber(Annotations.wrap(FieldTag.class,
                        Annotations.withNumber(Annotations.wrap(FieldTag.class,
                                new TagValue(1)), 2)), 3)));
    }

    @Override
    public final void handle(Object throwable, Object builder) {
        throw Exceptions.unexpected(throwable);
    }
}
