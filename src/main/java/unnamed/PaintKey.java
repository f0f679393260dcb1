/*
 * Immutable holder of one property name, set once in the constructor.
 */
package unnamed;

/** A semantics property as the app's lambdas index it (an entry of Compose's $$delegatedProperties): its name. */
public final class PaintKey {
    public final String name;

    public PaintKey(String name) {
        this.name = name;
    }
}
