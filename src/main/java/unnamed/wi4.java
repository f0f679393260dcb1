package unnamed;

/**
 * R8's merged class of another build, by kind (the second part of a k11). Reached by no code in the
 * tree: only SpringPresets, which nothing reads, builds it.
 */
public final class wi4 {
    public final int kind;

    public wi4(int kind) {
        this.kind = kind;
    }
}
