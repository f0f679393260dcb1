/*
 * Stores the SizeLookup passed in and exposes it as a final field.
 */
package unnamed;

/** Tracks a ScopeHolder's items with the size lookup it was given (no code builds one). */
public final class ScopeTracker {
    public final SizeLookup lookup;

    public ScopeTracker(SizeLookup lookup) {
        this.lookup = lookup;
    }
}
