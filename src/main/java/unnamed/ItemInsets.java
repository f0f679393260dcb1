/*
 * Immutable inset value with four sides. All four are set together in the constructor, and
 * negative values are not rejected.
 */
package unnamed;

/**
 * Insets of a bound item, in pixels.
 */
public final class ItemInsets {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public ItemInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
