/*
 * One gesture gives started, any number of progressed, then either invoked or cancelled.
 */
package unnamed;

import androidx.activity.BackEventCompat;

/**
 * The back-gesture callback that BackCallbackAdapter forwards the platform's predictive-back
 * events to (androidx.activity's OnBackPressedDispatcher passes them to its callbacks the same way).
 */
public interface BackCallback {
    void handleStarted(BackEventCompat event);

    void handleProgressed(BackEventCompat event);

    void handleInvoked();

    void handleCancelled();
}
