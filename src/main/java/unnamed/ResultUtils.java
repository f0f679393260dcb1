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
    /** Waits for a future (a ListenableFuture) in the continuation-passing form: its value, or COROUTINE_SUSPENDED. */
    public static final Object await(Object future, kotlin.coroutines.Continuation continuation) {
        return FutureAwait.await((com.google.common.util.concurrent.ListenableFuture) future, continuation);
    }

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

    /** Hands a poll's result to its owner when it listens for results (P2pRequest's session poll). */
    public static final void dispatch(Object owner, Object result) {
        if (owner instanceof ResultListener) {
            ((ResultListener) owner).onResult(result);
        }
    }

    /** Hands a produced value to the sink waiting for it (SuspendBlock kind 15). */
    public static final void collect(Object result, java.util.function.Consumer<Object> sink) {
        sink.accept(result);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The layout inflated with the inflater of parent's context, into root (attached to it when
     * attach is true), as the task list adapter makes its rows.
     */
    public static android.view.View inflate(android.view.ViewGroup parent, int layout, android.view.ViewGroup root, boolean attach) {
        return android.view.LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }
}
