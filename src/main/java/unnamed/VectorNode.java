/*
 * Subclasses supply draw; the base class holds no state of its own.
 */
package unnamed;

/**
 * A node of a vector image (Compose's VNode): a group or a path that draws itself into the draw scope.
 */
public abstract class VectorNode {
    public abstract void draw(DrawScope drawScope);
}
