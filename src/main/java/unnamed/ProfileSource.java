package unnamed;

/**
 * The camera's output profiles that camera-pipe's CamcorderProfileResolutionQuirk is built with
 * (its StreamConfigurationMap side); QuirkRequest.profile carries it into ActionRouter's quirk list.
 */
public interface ProfileSource {

    /** The output sizes the camera supports for an ImageFormat (null when it lists none). */
    android.util.Size[] getOutputSizes(int format);
}
