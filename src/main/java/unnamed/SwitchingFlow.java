/*
 * Flow wrapper that collects the delegate, wrapping the downstream collector in a SuspendInvoker
 * whose tag is chosen by mode: 0 gives 3, 1 gives 4 and any other mode gives 5.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SwitchingFlow implements Flow {
    public final Flow delegate;
    public final int mode;

    public SwitchingFlow(Flow delegate, int i) {
        this.mode = i;
        this.delegate = delegate;
    }

    @Override
    public final Object collect(FlowCollector sink, Continuation continuation) {
        switch (this.mode) {
            case 0:
                Object result = this.delegate.collect(new SuspendInvoker(sink, 3), continuation);
                // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends too, and any
                // other completion result is replaced with Unit2.INSTANCE.
                return result == CoroutineSuspendState.COROUTINE_SUSPENDED ? result : Unit2.INSTANCE;
            case 1:
                Object result2 = this.delegate.collect(new SuspendInvoker(sink, 4), continuation);
                return result2 == CoroutineSuspendState.COROUTINE_SUSPENDED ? result2 : Unit2.INSTANCE;
            default:
                Object result3 = this.delegate.collect(new SuspendInvoker(sink, 5), continuation);
                return result3 == CoroutineSuspendState.COROUTINE_SUSPENDED ? result3 : Unit2.INSTANCE;
        }
    }
}
