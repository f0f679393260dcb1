/*
 * Static helper only; one predicate answers every quirk check by the camera's hardware level.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

/**
 * The shared default of ActionRouter's camera-pipe quirk checks: the quirks it guards
 * (AeFpsRangeLegacy, CamcorderProfileResolution, ConfigureSurfaceToSecondarySessionFail,
 * PreviewOrientationIncorrect, QuickSuccessiveImageCaptureFails...) apply to LEGACY-level cameras.
 */
public final class OptionsUtils {

    private OptionsUtils() {
    }

    /** True when the camera the options describe reports INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY. */
    public static boolean extractFlag(Object options) {
        // Anything that is not a CameraCharacteristicsReader, null included, counts as not legacy.
        if (!(options instanceof CameraCharacteristicsReader)) {
            return false;
        }
        Integer level = ((CameraCharacteristicsReader) options).get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        // A missing level also gives false, and so does any other level; a FULL camera, for
        // example, gives false.
        return level != null && level.intValue() == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY;
    }
}
