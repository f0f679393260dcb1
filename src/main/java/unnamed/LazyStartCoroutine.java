/*
 * Coroutine whose block is created but not started in the constructor; run starts it by resuming
 * the intercepted continuation with Unit. If that throws, a DispatchException is unwrapped to its
 * X cause, the coroutine completes with that failure, and the same throwable is rethrown to run's
 * caller.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.DispatchException;

public final class LazyStartCoroutine extends BaseCoroutine {
    public final Continuation continuation;

    public LazyStartCoroutine(ContextElement context, SuspendFunction block) {
        super(context, false);
        this.continuation = CoroutineUtils.createCoroutine(block, this, this);
    }

    @Override
    public final void run() {
        try {
            ContinuationHelper.resume(Unit2.INSTANCE,
                    CoroutineUtils.intercepted(this.continuation));
        } catch (Throwable error) {
            Throwable cause = error;
            if (cause instanceof DispatchException) {
                cause = ((DispatchException) cause).X;
            }

            this.resumeWith(ResultUtils.failure(cause));
            throw rethrow(cause);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
