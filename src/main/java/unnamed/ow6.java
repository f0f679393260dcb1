package unnamed;

import androidx.camera.core.impl.utils.Threads;

/** CameraX's Threads as the CaptureNode code calls it (d = checkMainThread). */
public final class ow6 {
    private ow6() {
    }

    public static void d() {
        Threads.checkMainThread();
    }
}
