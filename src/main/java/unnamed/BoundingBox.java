/*
 * Four public mutable floats changed in place, so every holder of the same instance sees updates;
 * toString prints them in left, top, right, bottom order.
 */
package unnamed;

/** A mutable rectangle (Compose's MutableRect): MatrixUtils.transformBox maps it in place. */
public final class BoundingBox {
    public float left;
    public float top;
    public float right;
    public float bottom;

    public BoundingBox(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public String toString() {
        return "BoundingBox(" + this.left + ", " + this.top + ", " + this.right + ", " + this.bottom + ')';
    }
}
