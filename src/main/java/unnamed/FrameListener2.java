/*
 * Callbacks for capture start and for each frame delivered with its bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

public interface FrameListener2 {
    void onCaptureStarted();

    void onFrameReady(CaptureFrame frame, Bitmap bitmap);
}
