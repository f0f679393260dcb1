/*
 * Both checks are strict, so equal levels fail too: min 2 with mid 2 throws. The checks run in
 * order, so only the first broken pair is reported.
 */
package unnamed;

/** Checks PhotoView zoom levels: they must be ascending (min < mid < max). */
public final class ScaleValidator {
    private ScaleValidator() {
    }

    public static void validate(float minZoom, float midZoom, float maxZoom) {
        if (minZoom >= midZoom) {
            throw new IllegalArgumentException("Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value");
        }
        if (midZoom >= maxZoom) {
            throw new IllegalArgumentException("Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value");
        }
    }
}
