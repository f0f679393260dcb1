/*
 * Passes window insets to the view's dispatchApplyWindowInsets and returns the insets that call
 * gives back.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsUtil {
    public static WindowInsets dispatchInsets(View view, WindowInsets windowInsets) {
        int flags = InsetsDefaults.FLAGS;
        return view.dispatchApplyWindowInsets(windowInsets);
    }
}
