/*
 * Only passes its kind to ContextKey and adds no behaviour of its own.
 */
package unnamed;

/** A ContextKey as ConnectionContextElement declares its KEY. */
public final class IndexedKey extends ContextKey {
    public IndexedKey(int kind) {
        super(kind);
    }
}
