package unnamed;

/** The intrinsic zoom ratio of a camera (camera-pipe-integration's IntrinsicZoomCalculator). */
public class IntrinsicZoomCalculator {
}
