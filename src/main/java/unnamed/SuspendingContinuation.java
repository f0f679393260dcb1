/*
 * A continuation for collecting from a MutableStateFlow. It keeps the resumed result, along with
 * fields for saved locals, and on resume it re-enters the owner's collect with itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SuspendingContinuation extends BaseContinuation {
    public Object result;
    public int suspendFlags;
    public final MutableStateFlow coroutineOwner;
    public kotlinx.coroutines.flow.FlowCollector savedTarget;
    public kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot savedEntry;
    public Object savedState;
    public CoroutineJob2 savedJob;
    public MutableStateFlow savedOwner;

    public SuspendingContinuation(MutableStateFlow owner, Continuation<? super Object> continuation) {
        super(continuation);
        this.coroutineOwner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit is the usual Kotlin coroutine mark that this entry is a resume, not
        // a first call.
        this.suspendFlags |= Integer.MIN_VALUE;
        // Returns the owner's collect result, which may be a value or the suspension marker.
        return this.coroutineOwner.collect(null, this);
    }
}
