/*
 * Adapts a CompositionContextImpl to RememberObserver: a and b both call its u method, and c does
 * nothing.
 */
package unnamed;

public final class ComposeObserverWrapper implements RememberObserver {
    public final androidx.compose.runtime.CompositionContextImpl wrapped;

    public ComposeObserverWrapper(androidx.compose.runtime.CompositionContextImpl a) {
        this.wrapped = a;
    }

    @Override
    public final void a() {
        wrapped.u();
    }

    @Override
    public final void b() {
        wrapped.u();
    }

    @Override
    public final void c() {
        // No-op
    }
}
