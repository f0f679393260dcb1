/*
 * A continuation that only passes a result through: it attaches the given context to a completion
 * and returns whatever it is resumed with.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * The continuation a suspend function is called with directly when its completion has a context:
 * it runs in that context and hands the function's result (or failure) on to the completion (the
 * stdlib's createSimpleCoroutineForSuspendFunction).
 */
public final class ContextContinuation extends BaseContinuation {
    public ContextContinuation(CoroutineContext context, Continuation completion) {
        super(completion, context);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, so only a success value reaches the base class.
        ResultUtils.throwOnFailure(result);
        return result;
    }
}
