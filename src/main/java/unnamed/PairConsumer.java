/*
 * Implementors write only accept, and the default handle passes its context as the target argument
 * without changing the argument order.
 */
package unnamed;

/**
 * An encoder of a type that must never be written, in the form that takes the value and its
 * target (ReflectionGuard, ReflectionGuardAlt). It is registered as an ErrorHandler: handle is
 * accept.
 */
public interface PairConsumer extends ErrorHandler {
    void accept(Object value, Object target);

    @Override
    default void handle(Object value, Object context) {
        accept(value, context);
    }
}
