package unnamed;

import android.util.Log;

/** Logging gate of the camera copies (camera-pipe's Log): isLoggable(level, tag) = android's Log.isLoggable(tag, level). */
public final class CameraUtils {
    private CameraUtils() {
    }

    public static boolean isLoggable(int level, String tag) {
        return Log.isLoggable(tag, level);
    }
}
