/*
 * An immutable pair: a kind number and a value held as Object, which each reader casts to the type
 * it expects.
 */
package unnamed;

/**
 * Tink's SecretBytes as the key builders read it: kind (7 for secret key bytes) and value (the key's
 * bytes, a Tink Bytes).
 */
public final class SecretBytes {
    public final int kind;
    public final Object value;

    public SecretBytes(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
