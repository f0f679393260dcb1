/*
 * One callback, carrying the exception that explains the failure.
 */
package unnamed;

/** VelvezaSubsamplingScaleImageView: the image could not be shown. */
public interface OnImageLoadErrorListener {
    void onImageLoadError(ViewerException exception);
}
