/*
 * Forwards timeout and close to a wrapped data source and leaves reading to subclasses.
 */
package unnamed;

/** A source that hands every call to another (Okio's ForwardingSource): subclasses read through {@link #delegate}. */
public abstract class DelegatingSource implements Source {
    public final DataSource delegate;

    public DelegatingSource(DataSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public okio.Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public void close() {
        this.delegate.close();
    }

    @Override
    public String toString() {
        // A subclass named Counting around d prints as Counting(d), using d's own toString.
        return getClass().getSimpleName() + '(' + this.delegate + ')';
    }
}
