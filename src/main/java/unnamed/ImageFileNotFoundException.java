package unnamed;

/** The image file to show does not exist (VelvezaSubsamplingScaleImageView.loadImage). */
public final class ImageFileNotFoundException extends ViewerException {
}
