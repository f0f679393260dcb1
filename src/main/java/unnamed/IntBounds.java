/*
 * A rectangle made of four final ints. toString prints them in left, top, right, bottom order, so
 * new IntBounds(1, 2, 3, 4) prints IntRect.fromLTRB(1, 2, 3, 4).
 */
package unnamed;

/**
 * A rectangle in whole pixels (Compose's IntRect as RectUtils turns it into android.graphics.Rect):
 * left, top, right, bottom.
 */
public final class IntBounds {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public IntBounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public String toString() {
        return "IntRect.fromLTRB(" + this.left + ", " + this.top + ", " + this.right + ", " + this.bottom + ")";
    }
}
