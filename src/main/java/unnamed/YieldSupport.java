/*
 * Static bridge that calls the suspend function yield from Java, passing the continuation as the
 * final argument, the way Kotlin suspend functions take it from Java.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * kotlinx.coroutines' yield() called with an explicit continuation, as the suspend state machines
 * written out by hand (SuspendLambdaTask) need it: returns COROUTINE_SUSPENDED when the coroutine
 * gave way.
 */
public final class YieldSupport {
    private YieldSupport() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object yieldNow(Continuation continuation) {
        return kotlinx.coroutines.YieldKt.yield(continuation);
    }
}
