package unnamed;

import androidx.camera.core.impl.utils.Threads;

/** R8's name for CameraX's Threads as the copied CaptureNode code calls it (d = checkMainThread). */
public final class ow6 {
    private ow6() {
    }

    public static void d() {
        Threads.checkMainThread();
    }
}
