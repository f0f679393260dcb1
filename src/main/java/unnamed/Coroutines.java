package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class Coroutines {
    /**
     * Returns at once with a future; if attach throws, the exception is recorded as the future's
     * error instead of propagating.
     */
    public static WeakOwnerFuture executeSafely(FutureResolver command) {
        CameraListCallback future = new CameraListCallback();
        CompletionSignal signal = new CompletionSignal();
        future.cancellationSignal = signal;
        WeakOwnerFuture idleFuture = new WeakOwnerFuture(future);
        future.future = idleFuture;
        future.tag = command.getClass();
        try {
            // The resolver may supply its own tag; otherwise its class stays the tag
            Object obj = command.attach(future);
            if (obj != null) {
                future.tag = obj;
            }
        } catch (Exception e) {
            idleFuture.delegate.setError(e);
        }
        return idleFuture;
    }

    public static final Object runSuspend(Function2 suspendFunction) {
        // Clears any pending interrupt flag on this thread before blocking on the suspend
        // function.
        Thread.interrupted();
        // The block runBlocking runs is the suspend function itself, given the coroutine's scope.
        Function2 suspendLambdaDispatcher = suspendFunction;
        return BlockingRunner.run(EmptyCoroutineContext.INSTANCE, suspendLambdaDispatcher);
    }
}
