/*
 * Measures an inset per edge in pixels; only the horizontal edges take a layout direction, so an
 * implementation can resolve start and end sides for it.
 */
package unnamed;

/**
 * Insets in pixels for a density and a layout direction (Compose's WindowInsets as the app's
 * inset classes name it): getTop/getBottom(density), getLeft/getRight(density, layoutDirection).
 */
public interface EdgeInsets {
    int getTop(DrawBase density);

    int getLeft(DrawBase density, Paint2 layoutDirection);

    int getBottom(DrawBase density);

    int getRight(DrawBase density, Paint2 layoutDirection);
}
