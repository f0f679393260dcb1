/*
 * Static helpers for camera code: a logging check that swaps its arguments into Log.isLoggable's
 * order, and a wrapper that turns a ready Surface into an already completed future.
 */
package unnamed;

import android.util.Log;
import android.view.Surface;
import androidx.camera.core.impl.utils.futures.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** Logging gate of the app's camera code (camera-pipe's Log): isLoggable(level, tag) = android's Log.isLoggable(tag, level). */
public final class CameraUtils {
    /**
     * Private, so the class is never instantiated.
     */
    private CameraUtils() {
    }

    public static boolean isLoggable(int level, String tag) {
        return Log.isLoggable(tag, level);
    }

    /** A surface that is ready now, as the future a DeferrableSurface hands out (CameraX's Futures.immediateFuture). */
    public static ListenableFuture<Surface> wrapSurface(Surface surface) {
        return Futures.immediateFuture(surface);
    }
}
