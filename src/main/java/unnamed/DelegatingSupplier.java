/*
 * A Computation whose result depends on kind. Kind 0 throws a NullPointerException through throw
 * null, and every other kind returns the composer's nextSlot().
 */
package unnamed;

public final class DelegatingSupplier
implements Computation {
    public final int kind;
    public final UiComposer source;

    public DelegatingSupplier(int n, UiComposer composer) {
        this.kind = n;
        this.source = composer;
    }

    /**
     * The StateHolder argument is not stored, and this constructor always gives kind 0.
     */
    public DelegatingSupplier(UiComposer composer, StateHolder stateHolder) {
        this.kind = 0;
        this.source = composer;
    }

    @Override
    public final Object compute() {
        switch (this.kind) {
            case 0: {
                throw null;
            }
            case 1: {
                return this.source.nextSlot();
            }
            default: {
                return this.source.nextSlot();
            }
        }
    }
}
