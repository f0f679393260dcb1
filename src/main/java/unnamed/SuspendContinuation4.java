/*
 * Continuation for a suspending DataStoreHost call. On resume it stores the value, marks the label
 * and re-enters resumeSuspended with itself.
 */
package unnamed;

public final class SuspendContinuation4 extends BaseContinuation {

    public final DataStoreHost outer;

    public SuspendDelegate result;
    public Object delegate;
    public int label;

    public SuspendContinuation4(DataStoreHost dataStoreHost, BaseContinuation continuation) {
        super(continuation);
        this.outer = dataStoreHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.delegate = obj;
        // Setting the sign bit marks this as a resumed call, while the low bits keep the state for
        // resumeSuspended.
        this.label |= Integer.MIN_VALUE;
        return DataStoreHost.resumeSuspended(this.outer, this);
    }
}
