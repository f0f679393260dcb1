/*
 * Static helper that writes the system bar appearance through a WindowInsetsController.
 */
package unnamed;

import android.view.WindowInsetsController;

/**
 * Sets the light status / navigation bar appearance (WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
 * 8, APPEARANCE_LIGHT_NAVIGATION_BARS 16) to the flags given: the bits not set are cleared.
 */
public final class WindowInsetsHelper2 {
    private WindowInsetsHelper2() {
    }

    public static void setAppearanceFlags(WindowInsetsController controller, int flags) {
        // Both light-bar bits are always in the mask. Passing 8 makes the status bar light and
        // clears the navigation bar's light bit, and passing 0 clears both.
        controller.setSystemBarsAppearance(flags, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                | WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
}
