/*
 * A mutable x,y pair, both starting at 0 until set.
 */
package unnamed;

/** A point a shape path moves to (Material's ShapePath.PathLineOperation: its end point). */
public final class EdgePoint {
    public float x;
    public float y;
}
