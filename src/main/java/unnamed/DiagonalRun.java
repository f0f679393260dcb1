/*
 * Immutable run of size matching items, starting at old position x and new position y. endX and
 * endY give the first positions past it: for x=3, y=5, size=2 they are 5 and 7.
 */
package unnamed;

/**
 * A run of matching items in the diff (DiffUtil's Diagonal): old position x and new position y
 * match for size items.
 */
public final class DiagonalRun {
    public final int x;
    public final int y;
    public final int size;

    public DiagonalRun(int x, int y, int size) {
        this.x = x;
        this.y = y;
        this.size = size;
    }

    public final int endX() {
        return x + size;
    }

    public final int endY() {
        return y + size;
    }
}
