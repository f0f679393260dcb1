/*
 * Makes the protected set of AbstractResolvableFuture public, so outside code can complete the
 * signal.
 */
package unnamed;

import androidx.concurrent.futures.AbstractResolvableFuture;

/** A one-shot signal completed with no value (a completer's cancellation signal). */
public final class CompletionSignal extends AbstractResolvableFuture {
    /** Completes the signal (its listeners run). */
    @Override
    public final boolean set(Object value) {
        // Returns false if the future was already set or cancelled, so only the first completion
        // takes effect.
        return super.set(value);
    }
}
