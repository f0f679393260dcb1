/*
 * Euclidean distance as a float; e.g. points (0, 0) and (3, 4) give 5.
 */
package unnamed;

public final class Vectors {
    /** Distance between two points. */
    public static float distance(Vec2 a, Vec2 b) {
        float dx = a.x - b.x;
        float dy = a.y - b.y;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }
}
