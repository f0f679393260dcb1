/*
 * Wraps one DrawState; the reference is final, so a target never switches its draw scope.
 */
package unnamed;

/** The scope a draw modifier draws in (Compose's ContentDrawScope over a CanvasDrawScope): state is the draw scope. */
public final class DrawTarget {
    public final DrawState state;

    public DrawTarget(DrawState state) {
        this.state = state;
    }
}
