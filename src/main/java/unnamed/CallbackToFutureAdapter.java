/*
 * Builds a future together with its completer, hands the completer to the resolver and returns the
 * future. Anything the resolver throws becomes the future's failure instead of reaching the
 * caller.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * CallbackToFutureAdapter: the resolver gets a completer and the
 * caller the future that completer completes (the FutureCompleter / SafeFuture).
 */
public final class CallbackToFutureAdapter {
    private CallbackToFutureAdapter() {
    }

    public static ListenableFuture<Object> getFuture(ResultCompleterResolver resolver) {
        FutureCompleter completer = new FutureCompleter();
        SafeFuture future = new SafeFuture(completer);
        // The resolver's class is the fallback tag, and it is kept when attachCompleter returns
        // null.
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
