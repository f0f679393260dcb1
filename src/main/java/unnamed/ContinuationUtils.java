/*
 * A static bridge to Kotlin's continuation intrinsics for Java callers.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

// Java access to Kotlin's continuation intrinsics
public final class ContinuationUtils {
    private ContinuationUtils() {
    }

    public static Continuation intercepted(Continuation continuation) {
        // Returns the continuation wrapped by its context's interceptor, or the continuation
        // itself when the context has none.
        return IntrinsicsKt.intercepted(continuation);
    }
}
