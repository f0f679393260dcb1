/*
 * Holds one snake's start and end points as plain public fields; a() derives its diagonal length
 * from them.
 */
package unnamed;

/**
 * A snake of the diff's middle search (DiffUtil's Snake): from (a, b) to (c, d) in old/new list
 * positions; e is true when the backward pass found it.
 */
public final class SnakeSegment {
    public int a;
    public int b;
    public int c;
    public int d;
    public boolean e;

    /** The length of the snake's diagonal part. */
    public final int a() {
        // From (2, 3) to (6, 5): min(4, 2) gives 2.
        return Math.min(c - a, d - b);
    }
}
