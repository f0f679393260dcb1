/*
 * Continuation that re-enters StateController.process: invokeSuspend records the resumed value in
 * result, sets label's sign bit, and calls process on the stored controller with null and itself.
 */
package unnamed;

public final class SuspendStateMachine2 extends BaseContinuation {
    public StateController savedController;
    public PendingValue pending;
    public StateSlot state;
    public Object result;
    public int label;
    public final StateController controller;

    public SuspendStateMachine2(StateController controller, BaseContinuation continuation) {
        super(continuation);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.controller.process(null, this);
    }
}
