/*
 * Holds the suspended state of SuspendingTask.execute. On resumption it records the result, sets
 * the top bit of label and re-enters execute on the same controller with itself.
 */
package unnamed;

public final class ResultContinuation4 extends BaseContinuation {
    public SuspendingTask savedController;
    public SyncStep step;
    public SuspendDelegate delegate;
    public Object result;
    public int label;
    public final SuspendingTask controller;

    public ResultContinuation4(SuspendingTask controller, BaseContinuation completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.controller.execute(this);
    }
}
