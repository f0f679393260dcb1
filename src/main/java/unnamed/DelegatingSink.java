/*
 * Base for sinks that wrap another DataSink. Timeout, close and flush go to the delegate.
 * Subclasses may override close and flush, but not timeout or toString.
 */
package unnamed;

public abstract class DelegatingSink implements DataSink {
    public final DataSink delegate;

    public DelegatingSink(DataSink delegate) {
        this.delegate = delegate;
    }

    @Override
    public final SinkTimeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public void close() {
        this.delegate.close();
    }

    @Override
    public void flush() {
        this.delegate.flush();
    }

    @Override
    public final String toString() {
        // Prints the subclass name with the delegate in parentheses, for example MySink(inner).
        return getClass().getSimpleName() + '(' + this.delegate + ')';
    }
}
