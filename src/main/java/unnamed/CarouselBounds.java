/*
 * Computes the four edges that a carousel lays its items within. Padding applies only across the
 * scroll axis, so items can scroll right up to the parent's edge along it.
 */
package unnamed;

import com.google.android.material.carousel.CarouselLayoutManager;

/**
 * The parent edges a carousel lays out within (Material keeps them on its private orientation
 * helper): a horizontal carousel spans the full width and its padded height, a vertical one its
 * padded width and the full height.
 */
public final class CarouselBounds {
    private CarouselBounds() {
    }

    public static int parentTop(CarouselLayoutManager manager) {
        return manager.isHorizontal() ? manager.getPaddingTop() : 0;
    }

    public static int parentBottom(CarouselLayoutManager manager) {
        // Example: a horizontal carousel of height 400 with bottom padding 16 gives 384, while a
        // vertical one gives 400.
        return manager.isHorizontal() ? manager.getHeight() - manager.getPaddingBottom() : manager.getHeight();
    }

    public static int parentLeft(CarouselLayoutManager manager) {
        return manager.isHorizontal() ? 0 : manager.getPaddingLeft();
    }

    public static int parentRight(CarouselLayoutManager manager) {
        return manager.isHorizontal() ? manager.getWidth() : manager.getWidth() - manager.getPaddingRight();
    }
}
