/*
 * Continuation for StateController.execute. It keeps the suspension label, the value a resume
 * delivers and the locals (service, flow, job) that execute saves across suspensions, then
 * re-enters execute with itself.
 */
package unnamed;

public final class CoroutineContinuation2 extends BaseContinuation {
    public int label;
    public Object result;

    public StateController service;

    public ValueStream flow;
    public Deferred job;

    public final StateController owner;

    public CoroutineContinuation2(StateController owner, BaseContinuation base) {
        super(base);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object output) {
        this.result = output;
        // Sets the sign bit of label so execute can tell a resume of this continuation from a
        // fresh call; the low bits still hold the suspension point.
        this.label |= Integer.MIN_VALUE;
        StateController stateController = this.owner;
        return stateController.execute(null, this);
    }
}
