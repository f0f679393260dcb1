/*
 * Continuation object for a suspending PathStateCollector.collect call, holding its label, saved
 * locals and last result between suspensions.
 */
package unnamed;

public final class ResumableContinuation3 extends BaseContinuation {
    public Object result;
    public int label;
    public final PathStateCollector owner;
    public PathState state;
    public Callback collector;
    public float progress;

    public ResumableContinuation3(PathStateCollector owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label, then re-enters collect with null arguments and this object as
        // the continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect((PathState) null, (Callback) null, this);
    }
}
