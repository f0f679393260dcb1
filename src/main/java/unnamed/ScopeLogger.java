/*
 * Writes debug messages to Logcat under the tag [Koin].
 */
package unnamed;

import android.util.Log;

/** The scope container's logger (Koin's Logger.debug). */
public class ScopeLogger {
    public void debug(String message) {
        Log.d("[Koin]", message);
    }
}
