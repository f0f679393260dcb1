/*
 * Asks android.util.Log whether a level is enabled for a tag, taking level first.
 */
package unnamed;

import android.util.Log;

// Whether a log level is on for a tag (the camera pipe's log gate)
public final class LogGate {
    private LogGate() {
    }

    public static boolean isLoggable(int level, String tag) {
        return Log.isLoggable(tag, level);
    }
}
