/*
 * Runs one fetch of the camera ids inside a coroutine and hands the outcome to a future's
 * completer. The body never suspends, so the coroutine ends in its first invokeSuspend call.
 * invoke copies the lambda through create on every call, so one instance can be launched more than
 * once, each run with its own completion.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine that fetches the camera list for a future (CallbackDispatcher2 kind 7 launches
 * kind 4): the completer gets the ids, or the failure.
 */
public final class SuspendLambdaDispatcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CameraListProvider provider;
    public final FutureCompleter completer;
    public final int kind;

    public SuspendLambdaDispatcher(CameraListProvider provider, FutureCompleter completer, Continuation continuation, int kind) {
        super(2, continuation);
        this.provider = provider;
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope argument is not stored, because the body does not use it.
        return new SuspendLambdaDispatcher(provider, completer, continuation, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SuspendLambdaDispatcher) create(scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before any work; the first call passes Unit, so it
        // goes through.
        ResultUtils.throwOnFailure(result);
        // Only a RuntimeException goes to setException; an Error, or a checked exception thrown
        // from Java, propagates through the coroutine and leaves the completer unset.
        try {
            completer.set(provider.fetchCameraIds());
        } catch (RuntimeException e) {
            completer.setException(e);
        }
        // Returning Unit instead of COROUTINE_SUSPENDED completes the launching coroutine at once.
        return kotlin.Unit.INSTANCE;
    }
}
