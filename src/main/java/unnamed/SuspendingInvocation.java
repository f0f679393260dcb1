/*
 * Coroutine continuation for owner.process. invokeSuspend stores the resumed result, sets the
 * label's sign bit, and re-enters process with this frame.
 */
package unnamed;

public final class SuspendingInvocation extends BaseContinuation {
    public final RtcConnectionEntry owner;
    public RelayConnectionEntry entry;
    public Object result;
    public int label;

    public SuspendingInvocation(RtcConnectionEntry rtcConnectionEntry, BaseContinuation completion) {
        super(completion);
        this.owner = rtcConnectionEntry;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }
}
