/*
 * Wraps an upstream flow and collects it through a DistinctCollector. That collector gets this
 * delegate, the downstream collector and a fresh holder that starts at the NULL surrogate on each
 * collect call.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.NullSurrogateKt;

public final class FlowDelegate implements Flow {
    public final Flow upstream;

    public FlowDelegate(Flow callbackFlow) {
        this.upstream = callbackFlow;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Ref.ObjectRef holder2 = new Ref.ObjectRef();
        holder2.element = NullSurrogateKt.NULL;
        Object collect = this.upstream.collect(new DistinctCollector(this, holder2, collector), continuation);
        // A collect that finishes without suspending yields Unit. The suspension marker is
        // returned unchanged.
        if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return kotlin.Unit.INSTANCE;
        }
        return collect;
    }
}
