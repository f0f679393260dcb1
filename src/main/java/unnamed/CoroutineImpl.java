/*
 * Lets suspend lambdas extend the standard library's SuspendLambda; arity is the lambda's
 * parameter count, and completion is the continuation resumed with its result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Base of the suspend lambdas: Kotlin's own SuspendLambda (arity, completion), which
 * Kotlin code cannot extend directly because it is internal to the standard library.
 */
public abstract class CoroutineImpl extends SuspendLambda {

    @SuppressWarnings({"unchecked", "rawtypes"})
    public CoroutineImpl(int arity, Continuation completion) {
        super(arity, completion);
    }
}
