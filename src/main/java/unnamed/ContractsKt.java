/*
 * Wraps a Throwable as a Kotlin Result failure object, ready for resumeWith.
 */
package unnamed;

import kotlin.ResultKt;

// Java access to Kotlin's Result: the failure value resumeWith takes
public final class ContractsKt {
    private ContractsKt() {
    }

    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
