/*
 * Thin pass-throughs for window insets: a static method registers an insets listener on a view,
 * and two methods reached through INSTANCE set which sides and inset types a window's layout
 * params fit.
 */
package unnamed;

import android.view.WindowManager;

public final class WindowInsetsHelper {

    public static final WindowInsetsHelper INSTANCE = new WindowInsetsHelper();

    /** Lets listener pad view for the window insets (ViewCompat.setOnApplyWindowInsetsListener). */
    public static void setInsetsListener(android.view.View view, InsetsListener listener) {
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }

    /**
     * WindowManager.LayoutParams.setFitInsetsSides and setFitInsetsTypes exist only from API level
     * 30, so these methods must not be called on older Android versions.
     */
    public final void setFitInsetsSides(WindowManager.LayoutParams layoutParams, int fitInsetsSides) {
        layoutParams.setFitInsetsSides(fitInsetsSides);
    }

    public final void setFitInsetsTypes(WindowManager.LayoutParams layoutParams, int fitInsetsTypes) {
        layoutParams.setFitInsetsTypes(fitInsetsTypes);
    }

}
