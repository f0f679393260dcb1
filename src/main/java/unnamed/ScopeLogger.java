package unnamed;

import android.util.Log;

/** The scope container's logger (Koin's Logger.debug; reached by no code in the tree). */
public class ScopeLogger {
    public void debug(String message) {
        Log.d("[Koin]", message);
    }
}
