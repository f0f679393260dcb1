/*
 * One callback, given the new scale and its origin code.
 */
package unnamed;

/** VelvezaSubsamplingScaleImageView: the zoom changed (origin as SubsamplingScaleImageView gives it). */
public interface OnImageScaleChangedListener {
    void onScaleChanged(float newScale, int origin);
}
