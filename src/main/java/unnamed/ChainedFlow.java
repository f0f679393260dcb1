/*
 * A flow step written in continuation-passing form: it emits into the given collector and resumes
 * through the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** A flow step that processes into a collector in a suspend call (InvokeSuspendContinuation is its state machine). */
public interface ChainedFlow {
    Object process(FlowCollector collector, Continuation continuation);
}
