/*
 * Adapts a completion so a suspend function's outcome passes straight through when no dispatch or
 * interception is needed.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The continuation a suspend function is called with directly when its completion has the empty
 * context: it hands the function's result (or failure) on to the completion (the stdlib's
 * createSimpleCoroutineForSuspendFunction).
 */
public final class EmptyContextWrapper extends BaseContinuation {
    public EmptyContextWrapper(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result is handed to ResultUtils.throwOnFailure first; any other result is
        // returned unchanged to the base class's resume path.
        ResultUtils.throwOnFailure(result);
        return result;
    }
}
