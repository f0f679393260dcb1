package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class ResultUtils {
    /** Marks a slot that holds no value yet (AlbumRepository kind 18 starts its reference with it). */
    public static final Object EMPTY = new Object();

    public static final FailureResult2 failure(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        return new FailureResult2(exception);
    }

    // Kotlin's name for failure().
    public static final Object createFailure(Throwable exception) {
        return failure(exception);
    }

    /**
     * Any value that is not a FailureResult2 passes, null included. A failure's exception is
     * rethrown as is, whether checked or not.
     */
    public static final void throwOnFailure(Object obj) {
        try {
            if (obj instanceof FailureResult2) {
                throw ((FailureResult2) obj).exception;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** The same check under the name the coroutine bodies call. */
    public static final void checkResult(Object obj) {
        throwOnFailure(obj);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
