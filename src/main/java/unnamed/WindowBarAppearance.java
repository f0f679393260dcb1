/*
 * Reads the theme's light status bar and light navigation bar flags and applies the matching
 * appearance bits to the decor view's WindowInsetsController. The two-argument form only supplies
 * a fresh TypedValue, while the three-argument form lets callers reuse one.
 */
package unnamed;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowInsetsController;

public abstract class WindowBarAppearance{
    public static final void updateSystemBarsAppearance(Resources.Theme theme, View decorView) {
        NullChecks.checkParameter(theme, "theme");
        NullChecks.checkParameter(decorView, "decor");
        updateSystemBarsAppearanceWithTv(theme, decorView, new TypedValue());
    }

    public static final void updateSystemBarsAppearanceWithTv(
            Resources.Theme themeWrapperResources,
            View decorView,
            TypedValue typedValue
    ) {
        NullChecks.checkParameter(themeWrapperResources, "theme");
        NullChecks.checkParameter(decorView, "decor");
        NullChecks.checkParameter(typedValue, "tv");

        int appearanceLightBars = 0;
        // resolveAttribute fills typedValue, and a non-zero data value means the boolean attribute
        // is true.
        if (
                themeWrapperResources.resolveAttribute(android.R.attr.windowLightStatusBar, typedValue, true)
                        && typedValue.data != 0
        ) {
            // 8 and 16 are the WindowInsetsController light status bar and light navigation bar
            // appearance bits, so a theme that sets both yields 24.
            appearanceLightBars = 8;
        }

        // The same TypedValue is reused and overwritten by this second lookup, so the status bar
        // result must already be folded into the flags.
        if (themeWrapperResources.resolveAttribute(android.R.attr.windowLightNavigationBar, typedValue, true)
                && typedValue.data != 0
        ) {
            appearanceLightBars |= 16;
        }

        // The controller can be null when the decor view is not attached to a window; it is
        // checked before the flags are applied.
        WindowInsetsController controller = decorView.getWindowInsetsController();
        NullChecks.checkNotNull(controller);
        WindowInsetsHelper2.setAppearanceFlags(controller, appearanceLightBars);
    }
}
