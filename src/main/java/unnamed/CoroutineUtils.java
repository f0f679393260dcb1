/*
 * Creates, intercepts and directly runs suspend functions over Kotlin continuations. A function
 * that is already a BaseContinuation builds its own continuation. Any other function is wrapped in
 * a coroutine object chosen by whether the caller's context is the empty context.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class CoroutineUtils {
    public static Continuation createCoroutine(SuspendFunction suspendFunction, Continuation continuation, Continuation continuation2) {
        Intrinsics.checkNotNullParameter(suspendFunction, "<this>");
        // A BaseContinuation is asked to create its own continuation bound to the receiver
        // continuation and the completion.
        if (suspendFunction instanceof BaseContinuation) {
            return ((BaseContinuation) suspendFunction).create(continuation, continuation2);
        }
        CoroutineContext context = continuation2.getContext();
        // The identity check against the empty context chooses the undispatched wrapper; any other
        // context gets the dispatched one, which carries that context.
        if (context == EmptyCoroutineContext.INSTANCE) {
            return new UndispatchedCoroutine(suspendFunction, continuation2, continuation);
        }
        return new DispatchedCoroutine(continuation2, context, suspendFunction, continuation);
    }

    public static Continuation intercepted(Continuation continuation) {
        Intrinsics.checkNotNullParameter(continuation, "<this>");
        // Only a BaseContinuation can supply an intercepted form. For any other continuation, or
        // when intercepted returns null, the argument is returned unchanged.
        BaseContinuation baseContinuationImpl = continuation instanceof BaseContinuation ? (BaseContinuation) continuation : null;
        if (baseContinuationImpl != null) {
            Continuation intercepted = baseContinuationImpl.intercepted();
            if (intercepted != null) {
                return intercepted;
            }
        }
        return continuation;
    }

    public static Object invokeDirect(SuspendFunction suspendFunction, Object receiver, Continuation continuation) {
        BaseContinuation wrapper;
        Intrinsics.checkNotNullParameter(suspendFunction, "<this>");
        CoroutineContext context = continuation.getContext();
        // The same empty-context test chooses a wrapper that keeps the caller's context only when
        // there is one.
        if (context == EmptyCoroutineContext.INSTANCE) {
            wrapper = new EmptyContextWrapper(continuation);
        } else {
            wrapper = new ContextContinuation(context, continuation);
        }
        // The function must take exactly two arguments, the receiver and the wrapper, before it is
        // invoked.
        ArityChecks.checkArity(2, suspendFunction);
        return suspendFunction.invoke(receiver, wrapper);
    }
}
