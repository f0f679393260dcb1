/*
 * Abstract insets tagged with a key fixed at construction; subclasses supply the insets themselves
 * through EdgeInsets.
 */
package unnamed;

/** Insets that are known under a key (Compose's named AndroidWindowInsets as CombinedMeasurer adds them to others). */
public abstract class KeyedEdgeInsets implements EdgeInsets {
    public final Object key;

    public KeyedEdgeInsets(Object key) {
        this.key = key;
    }
}
