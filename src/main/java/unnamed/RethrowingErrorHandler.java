/*
 * Error handler that never returns normally: it turns the exception it is given into a throw and
 * ignores its second argument.
 */
package unnamed;

public final class RethrowingErrorHandler implements ErrorHandler {
    public static final RethrowingErrorHandler instance = new RethrowingErrorHandler();

    static {
        // Builds a descriptor once, at class load, from a TagValue of 1 inside five FieldTag
        // wraps, with the numbers 2 through 5 applied between them.
        Descriptors.build(Annotations.wrap(FieldTag.class,
                Annotations.withNumber(Annotations.wrap(FieldTag.class,
                        Annotations.withNumber(Annotations.wrap(FieldTag.class,
                                Annotations.withNumber(Annotations.wrap(FieldTag.class,
                                        Annotations.withNumber(Annotations.wrap(FieldTag.class,
                                                new TagValue(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void handle(Object exception, Object lazyTop) {
        throw Exceptions.unexpected(exception);
    }
}
