/*
 * Abstract base pairing a kind number, fixed once, with a key that each subclass computes.
 */
package unnamed;

/**
 * An item with a kind and a key (KeyHolder): subclasses say what the key is.
 */
public abstract class KeyedItem {
    public final int kind;

    public KeyedItem(int kind) {
        this.kind = kind;
    }

    public abstract Object getKey();
}
