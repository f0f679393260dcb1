/*
 * emit follows Kotlin's suspend convention from Java: it takes a Continuation and may return the
 * suspension marker in place of a result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ProducerScope;

/**
 * A read-only state that producers hand values to (Dispatcher over a state flow): emit passes a
 * producer's value on, getValue reads the current state.
 */
public interface StateEmitter {
    Object emit(ProducerScope value, Continuation continuation);

    Object getValue();
}
