/*
 * Callback contract for one asynchronous result; implementers that are the backed-up files' screen
 * override the two defaults, and every other implementer keeps null and false.
 */
package unnamed;

import android.content.Context;

/**
 * Receives one result, or null when there is none (for example the login read back from the
 * block store).
 */
public interface LoginCallback {
    void onResult(Object result);

    /**
     * The backed-up files' screen BackgroundTaskCoroutine kinds 2 and 3 remove tasks for: its context
     * and whether it works on the keep list (FreeUpSpaceRepository's isRetain); a callback that is no
     * such screen has neither (null, false).
     */
    default Context appContext() {
        return null;
    }

    default boolean getSessionKey() {
        return false;
    }
}
