package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowDelegate implements rm1 {
    public final rm1 upstream;

    public FlowDelegate(rm1 callbackFlow) {
        this.upstream = callbackFlow;
    }

    @Override
    public final Object a(tm1 collector, Continuation continuation) {
        // A fresh holder for each collection, starting at xd3.a and shared with the p41 collector.
        n94 holder2 = new n94();
        holder2.X = xd3.a;
        Object collect = this.upstream.a(new p41(this, holder2, collector), continuation);
        // Any finished result is replaced by ei5.a; only the suspension marker passes through.
        if (collect != hu0.COROUTINE_SUSPENDED) {
            return ei5.a;
        }
        return collect;
    }
}
