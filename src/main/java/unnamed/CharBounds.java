/*
 * Immutable box given by its four float edges; for example, left 2 and right 10 mean a character 8
 * units wide.
 */
package unnamed;

/** The box of one character in a TextLayout (Compose's Rect of getBoundingBox). */
public final class CharBounds {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public CharBounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
