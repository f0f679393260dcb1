/*
 * Wraps one MotionFrame, fixed at construction, as a HolderBase subtype.
 */
package unnamed;

public final class BoundHolder extends HolderBase {
    public final MotionFrame source;

    public BoundHolder(MotionFrame source) {
        this.source = source;
    }
}
