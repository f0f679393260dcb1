package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * CallbackToFutureAdapter (getFuture = a): the resolver gets a completer and the
 * caller the future that completer completes (the FutureCompleter / SafeFuture).
 */
public final class zm6 {
    private zm6() {
    }

    public static ListenableFuture<Object> a(ResultCompleterResolver resolver) {
        FutureCompleter completer = new FutureCompleter();
        SafeFuture future = new SafeFuture(completer);
        completer.tag = resolver.getClass();
        try {
            Object tag = resolver.attachCompleter(completer);
            if (tag != null) {
                completer.tag = tag;
            }
        } catch (Exception e) {
            future.delegate.setException(e);
        }
        return future;
    }
}
