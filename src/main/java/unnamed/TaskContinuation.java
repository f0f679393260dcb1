/*
 * Resumption frame for SuspendTaskRunner.runTask, keeping the task, the last result and a step
 * label; resuming stores the result and calls runTask again with null arguments and this frame.
 */
package unnamed;

import com.velveza.library.asustorfileaccess.kt.database.entity.TaskEntity;

public final class TaskContinuation extends BaseContinuation {
    public TaskEntity task;
    public Object result;
    public int label;
    public final SuspendTaskRunner this$0;

    public TaskContinuation(SuspendTaskRunner owner, BaseContinuation continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runTask(null, null, null, null, this);
    }
}
