/*
 * A mutable float point; the no-argument constructor gives (0, 0), and set copies both coordinates
 * from another point.
 */
package unnamed;

/** A point or a vector on the screen. */
public final class Vec2 {
    public float x;
    public float y;

    public Vec2() {
    }

    public Vec2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public final void set(Vec2 other) {
        this.x = other.x;
        this.y = other.y;
    }
}
