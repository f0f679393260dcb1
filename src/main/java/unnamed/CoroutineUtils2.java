/*
 * Static helpers for coroutine continuations. acquireState either wraps a plain continuation in a
 * new Continuation2 or tries to claim and reuse the Continuation2 parked in a
 * ReusableContinuation's atomic state slot, falling back to a new one when the parked one already
 * has a cancel handler. fetchValue applies a PaintTarget's source function to a setter.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.Continuation;

public abstract class CoroutineUtils2 {
    public static final Continuation2 acquireState(Continuation continuation) {
        // A plain continuation cannot hold a parked Continuation2, so a fresh one is built in mode
        // 1.
        if (!(continuation instanceof ReusableContinuation)) {
            return new Continuation2(1, continuation);
        }
        ReusableContinuation reusable = (ReusableContinuation) continuation;
        AtomicReferenceFieldUpdater updater = ReusableContinuation.stateUpdater;
        Continuation2 result;
        Continuation2 claimed;
        // Compare-and-set loop on the state slot: null is replaced by CLAIMED with nothing to
        // reuse, a parked Continuation2 is swapped for CLAIMED and taken, and CLAIMED or a
        // Throwable makes the loop read the slot again.
        l1: while (true) {
            Object state = updater.get(reusable);
            result = null;
            ChannelSymbol marker = ContinuationStates.CLAIMED;
            if (state == null) {
                updater.set(reusable, marker);
                claimed = null;
                break;
            }
            if (state instanceof Continuation2) {
                do {
                    // The inner loop retries the swap only while the slot still holds the same
                    // Continuation2; once it changes, the outer loop re-reads the slot.
                    if (updater.compareAndSet(reusable, state, marker)) {
                        claimed = (Continuation2) state;
                        break l1;
                    }
                } while (updater.get(reusable) == state);
                continue;
            }
            if (state != marker && !(state instanceof Throwable)) {
                throw new IllegalStateException(("Inconsistent state " + state).toString());
            }
        }
        if (claimed != null) {
            AtomicReferenceFieldUpdater handlerUpdater = Continuation2.cancelHandlerUpdater;
            Object handler = handlerUpdater.get(claimed);
            // A claimed continuation that still holds a live cancel handler is cancelled rather
            // than reused, and control falls through to a new mode-2 continuation.
            if (handler instanceof CancelHandlerHolder && ((CancelHandlerHolder) handler).handler != null) {
                claimed.cancel();
            } else {
                // Resets the claimed continuation's state and cancel-handler fields so it can be
                // handed out again.
                Continuation2.stateField.set(claimed, 536870911);
                handlerUpdater.set(claimed, NoState.EMPTY);
                result = claimed;
            }
            if (result != null) {
                return result;
            }
        }
        return new Continuation2(2, continuation);
    }

    /**
     * The null check returns o unchanged in both branches.
     */
    public static final Object fetchValue(PaintTarget target, PaintSetter setter) {
        Object o = target.source.apply(setter);
        return o == null ? null : o;
    }
}
