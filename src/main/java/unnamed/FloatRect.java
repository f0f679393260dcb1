/*
 * An immutable float rectangle stored as left, top, right and bottom edges, printed in
 * Rect.fromLTRB form.
 */
package unnamed;

/**
 * A rectangle in float coordinates (Compose's geometry Rect as RectUtils converts it to and from
 * android.graphics.Rect): left, top, right, bottom.
 */
public final class FloatRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    /**
     * Edges are stored exactly as given; nothing checks that left ≤ right or top ≤ bottom.
     */
    public FloatRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public String toString() {
        return "Rect.fromLTRB(" + this.left + ", " + this.top + ", " + this.right + ", " + this.bottom + ")";
    }
}
