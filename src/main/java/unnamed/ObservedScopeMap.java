/*
 * Each map starts with its own empty set; the callback is fixed at construction and never
 * replaced.
 */
package unnamed;

/** One observed-scope map of a StateObserver: the scopes invalidated since the last pass and the callback for them. */
public class ObservedScopeMap {
    public final ScatterObjectSet invalidated = new ScatterObjectSet();
    public final ChangeCallback onChanged;

    public ObservedScopeMap(ChangeCallback onChanged) {
        this.onChanged = onChanged;
    }
}
