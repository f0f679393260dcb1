/*
 * Four static yes-or-no checks, each forwarding to one public model test of
 * ImageCaptureFailedWhenVideoCaptureIsBoundQuirk. The class holds no state and is never
 * instantiated. A caller that needs to know whether any affected model applies must combine the
 * four results itself.
 */
package unnamed;

import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailedWhenVideoCaptureIsBoundQuirk;

/**
 * The four device models of ImageCaptureFailedWhenVideoCaptureIsBoundQuirk (named in
 * ActionRouter's quirk list), answered by camera-camera2's own public checks of the same quirk.
 */
public final class DeviceRules {

    private DeviceRules() {
    }

    public static boolean isFirstAffectedModel() {
        return ImageCaptureFailedWhenVideoCaptureIsBoundQuirk.isBluStudioX10();
    }

    public static boolean isSecondAffectedModel() {
        return ImageCaptureFailedWhenVideoCaptureIsBoundQuirk.isItelW6004();
    }

    public static boolean isThirdAffectedModel() {
        return ImageCaptureFailedWhenVideoCaptureIsBoundQuirk.isVivo1805();
    }

    public static boolean isFourthAffectedModel() {
        return ImageCaptureFailedWhenVideoCaptureIsBoundQuirk.isPositivoTwist2Pro();
    }
}
