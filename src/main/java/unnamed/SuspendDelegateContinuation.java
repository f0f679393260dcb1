/*
 * Continuation for a task's suspending execute; resuming records the result, sets the label's sign
 * bit to flag a resumed call, and enters execute again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendDelegateContinuation extends BaseContinuation {
    public SuspendingTask capturedTask;
    public Object result;
    public int label;
    public final SuspendingTask task;

    public SuspendDelegateContinuation(SuspendingTask suspendingTask, Continuation continuation) {
        super(continuation);
        this.task = suspendingTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.task.execute(this);
    }
}
