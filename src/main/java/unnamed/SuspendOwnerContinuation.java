/*
 * Continuation for a suspended SuspendFetcher.fetch call. Resuming stores the result, sets the
 * sign bit of label to flag the resumption, and re-enters fetch with this object as its
 * continuation.
 */
package unnamed;

public final class SuspendOwnerContinuation extends BaseContinuation {
    public final SuspendFetcher repository;
    public int label;
    public Object result;
    public ResultCallback2 callback;

    public SuspendOwnerContinuation(SuspendFetcher albumRepository, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.repository = albumRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetch(null, null, this);
    }
}
