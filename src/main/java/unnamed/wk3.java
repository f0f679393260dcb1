package unnamed;

/**
 * A class of several roles, picked by kind, that here stands for Tink's SecretBytes: X the kind (7 for secret key bytes),
 * Y the held value (the key's bytes, a Tink Bytes).
 */
public final class wk3 {
    public final int X;
    public final Object Y;

    public wk3(int kind, Object value) {
        this.X = kind;
        this.Y = value;
    }
}
