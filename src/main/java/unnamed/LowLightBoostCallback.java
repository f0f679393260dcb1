/*
 * Capture-result listener that forwards the camera's low-light boost state to its
 * LowLightBoostController. It runs only when the controller has a listener and is enabled.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;
import android.os.Build;

public final class LowLightBoostCallback implements FrameResultListener {
    public final LowLightBoostController owner;

    public LowLightBoostCallback(LowLightBoostController owner) {
        this.owner = owner;
    }

    @Override
    public final void onCaptureResult(RequestMetadata requestMetadata, long frameNumber, CaptureFrameInfo result) {
        Intrinsics.checkNotNullParameter(requestMetadata, "requestMetadata");
        // CaptureResult.CONTROL_LOW_LIGHT_BOOST_STATE exists only from API 35, so older devices
        // skip the whole lookup.
        if (!(Build.VERSION.SDK_INT < 35)) {
            LowLightBoostController that = this.owner;
            if (that.listener != null && that.enabled) {
                CaptureResult.Key<Integer> captureResultKey = CaptureResult.CONTROL_LOW_LIGHT_BOOST_STATE;
                Intrinsics.checkNotNullExpressionValue(captureResultKey, "CONTROL_LOW_LIGHT_BOOST_STATE");
                Integer controlLowLightBoostState = (Integer)((CaptureFrameMetadata)result.metadata).get(captureResultKey);
                // Frames whose metadata lacks the key are ignored, and the controller is not
                // called for them.
                if (controlLowLightBoostState != null) {
                    int contro = controlLowLightBoostState.intValue();
                    // The state is reduced to a flag: the value 1 passes as 1, and any other value
                    // becomes 0, e.g. 0 to 0 and 2 to 0.
                    that.onStateChanged(that.mode, contro != 1 ? 0 : 1);
                }
            }
        }
    }
}
