/*
 * One void method that takes the value and its context; any result comes only from a side effect
 * or a thrown exception.
 */
package unnamed;

/**
 * Encodes or rejects a value with its context. The implementations here are the encoders of
 * types that must never be written: each one throws, built from the value.
 */
public interface ErrorHandler {
    void handle(Object value, Object context);
}
