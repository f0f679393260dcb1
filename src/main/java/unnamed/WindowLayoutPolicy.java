/*
 * Holds one shared instance whose method lets a window lay out into display cutout areas on every
 * edge.
 */
package unnamed;

import android.view.WindowManager;

public final class WindowLayoutPolicy {

    public static final WindowLayoutPolicy INSTANCE = new WindowLayoutPolicy();

    public final void setCutoutAlwaysShort(WindowManager.LayoutParams layoutParams) {
        // Overwrites any cutout mode already in the params with ALWAYS, whatever the method name
        // suggests.
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
