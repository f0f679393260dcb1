/*
 * Packs one capture session, request and partial result into a Runnable. A later run delivers them
 * to the holder's listener through onCaptureProgressed.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;

public final class CaptureProgressRunnable implements Runnable {

    public final int kind;
    public final CaptureCallbackHolder callback;
    public final CameraCaptureSession session;
    public final CaptureRequest request;
    public final CaptureResult partialResult;

    public CaptureProgressRunnable(CaptureCallbackHolder holder, CameraCaptureSession session, CaptureRequest request, CaptureResult partialResult, int kind) {
        this.kind = kind;
        this.callback = holder;
        this.session = session;
        this.request = request;
        this.partialResult = partialResult;
    }

    @Override
    public final void run() {
        // Case 0 and default share one body, so every kind value, known or not, leads to the same
        // single onCaptureProgressed call.
        switch (this.kind) {
            case 0:
            default:
                // The listener is read from the holder when run executes, not at construction. A
                // listener swapped on the holder before then is the one that gets called.
                CaptureProcessCallback processCallback = this.callback.listener;
                CameraCaptureSession session = this.session;
                CaptureRequest request = this.request;
                CaptureResult result = this.partialResult;
                processCallback.onCaptureProgressed(session, request, result);
                return;
        }
    }
}
