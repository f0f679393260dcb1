/*
 * Same per-edge pixel insets as EdgeInsets under shorter method names; only left and right need
 * the layout direction.
 */
package unnamed;

/**
 * Four edge sizes in pixels for a density and a layout direction (Compose's WindowInsets:
 * getTop/getBottom(density), getLeft/getRight(density, layoutDirection)).
 */
public interface EdgeValues {
    int top(DrawBase density);

    int left(DrawBase density, Paint2 layoutDirection);

    int bottom(DrawBase density);

    int right(DrawBase density, Paint2 layoutDirection);
}
