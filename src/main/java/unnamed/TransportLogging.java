/*
 * Writes debug log lines under tags given the transport prefix.
 */
package unnamed;

import android.util.Log;

/** The event-log transport's logging (data-transport's Logging): tags get the "TransportRuntime." prefix. */
public final class TransportLogging {
    private TransportLogging() {
    }

    public static void debug(String tag, String format, Object arg) {
        String fullTag = "TransportRuntime." + tag;
        // The message is only formatted when the full tag is loggable at DEBUG, so disabled
        // logging skips the formatting work.
        if (Log.isLoggable(fullTag, Log.DEBUG)) {
            Log.d(fullTag, String.format(format, arg));
        }
    }
}
