/*
 * Runs a two-argument suspend block with a thread context element set to a value, and returns the
 * block's result or the suspension marker. The previous value is restored in finally, even when
 * the block throws. Instances fix mode at 2, so toString gives the simple class name via KClasses
 * and hashCode hashes that name, making instances of one class hash alike.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public abstract class ScopedCallableBase {

    /**
     * Because restoring happens in finally, a suspending block hands the thread back with its old
     * context before the caller sees COROUTINE_SUSPENDED.
     */
    public static final Object withContext(ContextElement context, Object receiver, Object value, Function2 block, Continuation continuation) {
        Object previous = ThreadContexts.update(context, value);
        Object result;
        try {
            UndispatchedContinuation frame = new UndispatchedContinuation(context, continuation);
            if (block == null) {
                result = SuspendInvoker.invokeWithReceiver(block, receiver, frame);
            } else {
                ArityChecks.checkArity(2, block);
                result = block.invoke(receiver, frame);
            }
        } finally {
            ThreadContexts.restore(context, previous);
        }

        if (result == CoroutineSuspendState.COROUTINE_SUSPENDED) {
            Intrinsics.checkNotNullParameter(continuation, "frame");
        }

        return result;
    }

    public final int mode;

    public ScopedCallableBase() {
        this.mode = 2;
    }

    @Override
    public String toString() {
        switch (mode) {
            case 2:
                String s = KClasses.of(this.getClass()).getSimpleName();
                Intrinsics.checkNotNull(s);
                return s;
            default:
                return super.toString();
        }
    }

    @Override
    public int hashCode() {
        switch (mode) {
            case 2:
                return toString().hashCode();
            default:
                return super.hashCode();
        }
    }

}
