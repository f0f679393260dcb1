/*
 * The Java view of a suspend write; its return value is either the result or the coroutine
 * suspension marker.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A store writer whose suspend writeTo(value, target) has the coroutine frame OvContinuation (seen
 * from Java, the continuation comes last).
 */
public interface StoreWriter {
    Object writeTo(Object value, Object target, Continuation continuation);
}
