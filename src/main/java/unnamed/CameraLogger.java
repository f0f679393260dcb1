package unnamed;

import android.util.Log;

/** The camera log's level check (camera-pipe's Log.isLoggable): whether lines of this level are logged. */
public final class CameraLogger {
    private CameraLogger() {
    }

    public static boolean isLoggable(int level, String tag) {
        return Log.isLoggable(tag, level);
    }
}
