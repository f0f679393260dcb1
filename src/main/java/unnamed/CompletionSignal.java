package unnamed;

/** A one-shot signal completed with no value (a completer's cancellation signal). */
public final class CompletionSignal extends ResultFuture {
    public CompletionSignal() {
        super();
    }
}
