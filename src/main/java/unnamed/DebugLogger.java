/*
 * Writes debug-level messages to Android's log under one tag that is fixed when the logger is
 * built.
 */
package unnamed;

import android.util.Log;

/** A debug logger (as Timber's tree): debug(message) logs message at debug level under tag. */
public class DebugLogger {
    public final String tag;

    public DebugLogger(String tag) {
        this.tag = tag;
    }

    public void debug(String message) {
        Log.d(this.tag, message);
    }
}
