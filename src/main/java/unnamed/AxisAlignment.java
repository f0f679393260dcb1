/*
 * Stateless; each subclass alone decides the offset it returns.
 */
package unnamed;

/**
 * How a layout places a child across its main axis (Compose's CrossAxisAlignment): align gives the
 * child's offset for the free space left beside it, in the given layout direction.
 */
public abstract class AxisAlignment {
    public abstract int align(int space, Paint2 layoutDirection);
}
