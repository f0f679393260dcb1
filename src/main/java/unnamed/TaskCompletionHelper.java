/*
 * Completes a CompletionSource at most once, optionally tied to a CancelToken whose task's
 * listener runs on the main-thread executor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TaskCompletionHelper {
    public final CompletionSource completionSource;

    public TaskCompletionHelper() {
        CompletionSource tcs = new CompletionSource();
        this.completionSource = tcs;
    }

    public TaskCompletionHelper(CancelToken m) {
        this();
        LookupHolder cancelListener = new LookupHolder(20, this);
        // getClass here only forces a NullPointerException for a null token.
        m.getClass();
        LookupHolder wrappedListener = new LookupHolder(18, cancelListener);
        ((CompletionSource) m.task).addListener(MainExecutors.mainThread, wrappedListener);
    }

    public final boolean trySetException(Exception exc) {
        CompletionSource ct = this.completionSource;
        ct.getClass();
        Intrinsics.checkNotNull(exc, "Exception must not be null");
        synchronized (ct.lock) {
            // First completion wins: a second call returns false and leaves the stored exception
            // unchanged; listeners are flushed outside the lock.
            if (ct.complete) {
                return false;
            }
            ct.complete = true;
            ct.exception = exc;
        }
        ct.listenerQueue.flush(ct);
        return true;
    }
}
