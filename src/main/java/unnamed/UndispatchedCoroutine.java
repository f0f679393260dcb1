/*
 * Runs a suspend function as a two-step state machine. Label 0 starts the function, label 1
 * receives its result if it suspended, and any later resume is an error.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A coroutine over a suspend function that is not itself a continuation, for a completion with
 * the empty context: its first step calls the function with the receiver and this as the
 * continuation; its second returns the function's result (the stdlib's
 * createCoroutineFromSuspendFunction).
 */
public final class UndispatchedCoroutine extends BaseContinuation {
    public final SuspendFunction block;
    public final Object receiver;
    public int label;

    public UndispatchedCoroutine(SuspendFunction block, Continuation completion, Object receiver) {
        super(completion);
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // First step. A failure already passed in is thrown before the block starts. If the block
        // suspends, it returns the suspend marker and later resumes this object.
        if (label == 0) {
            label = 1;
            ResultUtils.throwOnFailure(result);
            return block.invoke(receiver, this);
        }
        // Second step. The block suspended and has now resumed this continuation; its result is
        // returned, or thrown if it is a failure.
        if (label == 1) {
            label = 2;
            ResultUtils.throwOnFailure(result);
            return result;
        }
        // Reached only when a resume comes after both steps have run.
        throw new IllegalStateException("This coroutine had already completed");
    }
}
