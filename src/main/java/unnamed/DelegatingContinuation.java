package unnamed;

public final class DelegatingContinuation extends BaseContinuation {

    public int label;
    public Object result;
    public final DataStoreHost owner;
    public SuspendDelegate collector;

    /**
     * Keeps the owner so each resume re-enters DataStoreHost.runSuspend with this continuation,
     * which carries label and result between steps.
     */
    public DelegatingContinuation(DataStoreHost dsHost, BaseContinuation completion) {
        super(completion);
        this.owner = dsHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of the label to mark the resumed state.
        this.label |= 0x80000000;
        return DataStoreHost.runSuspend(this.owner, this);
    }
}
