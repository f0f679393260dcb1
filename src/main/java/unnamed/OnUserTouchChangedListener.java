package unnamed;

/**
 * VelvezaSubsamplingScaleImageView: a finger went down on or left the image. The view itself reads
 * the listener's imageView and fragment (ImageEventListener) when a touch ends.
 */
public interface OnUserTouchChangedListener {
}
