/*
 * Unwraps a work result for its caller: a kotlin.Result failure becomes a thrown exception, and
 * anything else is returned unchanged.
 */
package unnamed;

import kotlin.Result;

/** Turns a work result into the caller's value (BindingFactory kind 4). */
public final class ResultConverter {
    private ResultConverter() {
    }

    /** A kotlin.Result failure is rethrown; any other value is passed on as it is. */
    public static Object convert(Object result) {
        if (result instanceof Result.Failure) {
            // throwOnFailure rethrows the failure's exception, so the return below is reached only
            // for values that are not failures.
            kotlin.ResultKt.throwOnFailure(result);
        }
        return result;
    }
}
