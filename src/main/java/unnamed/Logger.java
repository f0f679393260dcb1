/*
 * Static wrapper that writes a warning with its tag straight to android.util.Log.
 */
package unnamed;

import android.util.Log;

/** The camera executor's logger (CameraX's Logger.w under the name the callers use): writes to logcat. */
public final class Logger {
    private Logger() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
