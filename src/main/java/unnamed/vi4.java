package unnamed;

/**
 * R8's merged class, by kind (the first part of a k11). Only SpringPresets, which nothing reads,
 * builds it.
 */
public final class vi4 {
    public final int kind;

    public vi4(int kind) {
        this.kind = kind;
    }
}
