/*
 * There is no equals or hashCode override, so two keys with the same kind still differ; only the
 * shared instance matches itself.
 */
package unnamed;

/**
 * A context key object; kind tells the keys apart (each key is one shared instance, compared by
 * identity, like Kotlin's companion Key objects).
 */
public class ContextKey implements ContextKey2 {
    public final int kind;

    public ContextKey(int kind) {
        this.kind = kind;
    }
}
