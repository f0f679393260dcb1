/*
 * Thin wrapper whose get forwards each key to the wrapped camera2 CaptureResult, which returns
 * null for keys the result lacks.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;

/** A capture result's values by key (camera-pipe's FrameMetadata over a camera2 CaptureResult). */
public final class CaptureFrameMetadata {
    public final CaptureResult result;

    public CaptureFrameMetadata(CaptureResult result) {
        this.result = result;
    }

    public <T> T get(CaptureResult.Key<T> key) {
        return result.get(key);
    }
}
