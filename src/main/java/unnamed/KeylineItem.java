/*
 * Immutable pair of floats for one keyline; both are stored unchecked, so keeping mask between 0
 * and 1 is up to the callers.
 */
package unnamed;

/**
 * One keyline of a carousel (Material's KeylineState.Keyline, package-private there): where it
 * sits along the scroll axis (offset) and how much an item there is masked (mask, 0 to 1).
 */
public final class KeylineItem {
    public final float offset;
    public final float mask;

    public KeylineItem(float offset, float mask) {
        this.offset = offset;
        this.mask = mask;
    }
}
