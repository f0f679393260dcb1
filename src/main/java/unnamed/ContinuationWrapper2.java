/*
 * Resume frame for the suspending resetUpdatingStatus call on NasUpdateService; label and result
 * carry its progress between suspensions.
 */
package unnamed;

public final class ContinuationWrapper2 extends BaseContinuation {
    public int label;
    public final NasUpdateService owner;
    public Object result;

    public ContinuationWrapper2(NasUpdateService nasUpdateService, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = nasUpdateService;
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this frame as being resumed, and the owner re-enters
        // resetUpdatingStatus with it to continue where it stopped.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resetUpdatingStatus(null, null, this);
    }
}
