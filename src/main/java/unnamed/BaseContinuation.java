/*
 * Lets this package's continuations extend ContinuationImpl through one class that offers both of
 * its constructors.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Kotlin's ContinuationImpl, the base of the state-machine continuations of suspend
 * functions in this package (each subclass keeps its result and label and re-enters its function from
 * invokeSuspend).
 */
public abstract class BaseContinuation extends ContinuationImpl {
    /**
     * The context is taken from completion.
     */
    public BaseContinuation(Continuation completion) {
        super(completion);
    }

    /** A continuation that runs in context rather than in the completion's context. */
    public BaseContinuation(Continuation completion, kotlin.coroutines.CoroutineContext context) {
        super(completion, context);
    }
}
