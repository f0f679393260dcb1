package unnamed;

/**
 * R8's merged class of another build, by kind (the first part of a k11). Reached by no code in the
 * tree: only SpringPresets, which nothing reads, builds it.
 */
public final class vi4 {
    public final int kind;

    public vi4(int kind) {
        this.kind = kind;
    }
}
