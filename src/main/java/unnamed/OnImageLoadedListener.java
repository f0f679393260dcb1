/*
 * A single callback with no arguments; implementations only learn that loading finished.
 */
package unnamed;

/** VelvezaSubsamplingScaleImageView: the image (full or tiles) is shown. */
public interface OnImageLoadedListener {
    void onImageLoaded();
}
