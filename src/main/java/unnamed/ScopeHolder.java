/*
 * Pairs a new SuspendDelegate with a ScopeTracker built from the given SizeLookup.
 */
package unnamed;

public final class ScopeHolder {
    public final SuspendDelegate registry;
    public final ScopeTracker scope;

    public ScopeHolder(SizeLookup lookup) {
        this.registry = new SuspendDelegate();
        this.scope = new ScopeTracker(lookup);
    }
}
