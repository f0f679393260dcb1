/*
 * Turns a SuspendingMapper into a FlowCollector. Each emitted value goes to mapValueSuspending;
 * emit returns the suspension marker when the mapper suspends, and otherwise Unit2.INSTANCE,
 * discarding the mapper's own result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitAdapter implements FlowCollector {
    public final SuspendingMapper delegate;

    public EmitAdapter(SuspendingMapper delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object result = delegate.mapValueSuspending(value, continuation);
        if (result == CoroutineSuspendState.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit2.INSTANCE;
    }
}
