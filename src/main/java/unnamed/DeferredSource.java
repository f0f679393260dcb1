package unnamed;

/**
 * A provider whose real provider arrives later: until then get() gives nothing and whenAvailable
 * handlers wait in pendingHandler; provide (ResultDispatch kind 7) installs it once.
 */
public final class DeferredSource implements ValueProvider {
    // Hears the real provider once it is there
    public interface Handler {
        void onAvailable(ValueProvider provider);
    }

    public volatile ValueProvider delegate = EmptyProviders.EMPTY;
    public Handler pendingHandler;

    public void provide(ValueProvider provider) {
        new ResultDispatch(7, this, provider).run();
    }

    public void whenAvailable(Handler handler) {
        ValueProvider current = this.delegate;
        if (current != EmptyProviders.EMPTY) {
            handler.onAvailable(current);
            return;
        }
        synchronized (this) {
            current = this.delegate;
            if (current == EmptyProviders.EMPTY) {
                Handler previous = this.pendingHandler;
                this.pendingHandler = previous == null ? handler : p -> {
                    previous.onAvailable(p);
                    handler.onAvailable(p);
                };
                return;
            }
        }
        handler.onAvailable(current);
    }

    @Override
    public Object get() {
        return this.delegate.get();
    }
}
