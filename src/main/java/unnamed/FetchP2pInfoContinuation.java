/*
 * Continuation frame for P2PInfoLoader.fetchP2pInfo. On resumption it stores the incoming value in
 * result, sets the sign bit of label while keeping its other bits, and calls fetchP2pInfo again
 * with itself.
 */
package unnamed;

public final class FetchP2pInfoContinuation extends BaseContinuation {
    public final P2PInfoLoader owner;
    public int label;
    public Object result;

    public FetchP2pInfoContinuation(P2PInfoLoader owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        this.result = p1;
        this.label |= Integer.MIN_VALUE;
        return owner.fetchP2pInfo(this);
    }
}
