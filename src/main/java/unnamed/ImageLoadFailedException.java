package unnamed;

/** The image file exists but could not be loaded (VelvezaSubsamplingScaleImageView.loadImage). */
public final class ImageLoadFailedException extends ViewerException {
}
