/*
 * Supplies an extra CONTROL_CAPTURE_INTENT request option for two quirks. One flag is set when a
 * preview-intent quirk asks for the workaround, the other when the video-snapshot quirk is
 * present. provideMap turns a matching capture config intent into a one-entry map.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.internal.compat.quirk.CaptureIntentPreviewQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk;

import java.util.ArrayList;
import java.util.Map;

public final class CaptureIntentOptions implements MapProvider {
    public final boolean previewIntentQuirk;
    public final boolean videoSnapshotQuirk;

    public CaptureIntentOptions(boolean z, boolean z2) {
        this.previewIntentQuirk = z;
        this.videoSnapshotQuirk = z2;
    }

    public CaptureIntentOptions(ShapeResult quirks) {
        Intrinsics.e(quirks, "quirks");
        java.util.List previewQuirks = quirks.getAll(CaptureIntentPreviewQuirk.class);
        boolean z = false;
        // The loop stops at the first quirk that reports the workaround; with no such quirk the
        // flag stays false.
        for (Object next : previewQuirks) {
            if (((CaptureIntentPreviewQuirk) next).workaroundByCaptureIntentPreview()) {
                z = true;
                break;
            }
        }
        this.previewIntentQuirk = z;
        this.videoSnapshotQuirk = quirks.contains(ImageCaptureFailedForVideoSnapshotQuirk.class);
    }

    @Override // unnamed.MapProvider
    public Map provideMap(CaptureConfig captureConfig)
	{
        // Intent 3 with the preview flag yields 1, and intent 4 with the snapshot flag yields 2. A
        // null config, any other intent or an unset flag yields an empty map.
        if (captureConfig != null && captureConfig.intent == 3 && previewIntentQuirk)
            return kotlin.collections.MapsKt.mapOf(new kotlin.Pair(CaptureRequest.CONTROL_CAPTURE_INTENT, 1));
        if (captureConfig != null && captureConfig.intent == 4 && videoSnapshotQuirk)
            return kotlin.collections.MapsKt.mapOf(new kotlin.Pair(CaptureRequest.CONTROL_CAPTURE_INTENT, 2));
        return kotlin.collections.MapsKt.emptyMap();
    }
}
