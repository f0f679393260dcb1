/*
 * Abstract base: a kind number fixed at construction, and a key that each subclass supplies.
 */
package unnamed;

/** Base of the keyed entries (KeyedValue): the entry's kind and its key. */
public abstract class KeyedBase {
    public final int kind;

    public KeyedBase(int kind) {
        this.kind = kind;
    }

    public abstract Object getKey();
}
