/*
 * Single static query forwarded to a static device test of the camera library's quirk class;
 * nothing here is computed or cached.
 */
package unnamed;

import androidx.camera.camera2.internal.compat.quirk.AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk;

/**
 * The device default of AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk in ActionRouter's
 * camera-pipe quirk list, answered by camera-camera2 1.5.3's own public check of that quirk.
 */
public final class ApiLevels {

    private ApiLevels() {
    }

    public static boolean isSupported() {
        return AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk.isSamsungM55();
    }
}
