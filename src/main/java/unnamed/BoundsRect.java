/*
 * Mutable integer rectangle whose width and height are plain differences of its edges, so they are
 * negative when the edges are inverted.
 */
package unnamed;

public final class BoundsRect {
    public int left;
    public int right;
    public int top;
    public int bottom;

    public final int getHeight() {
        return bottom - top;
    }

    public final int getWidth() {
        return right - left;
    }
}
