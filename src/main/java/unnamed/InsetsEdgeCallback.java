/*
 * Holds the sheet view and its insets from construction. window stays null until setWindow is
 * called, so code that reads it must run after that call or handle null.
 */
package unnamed;

import android.view.View;
import android.view.Window;

/**
 * The edge-to-edge callback of a bottom sheet dialog (material's BottomSheetDialog
 * EdgeToEdgeCallback): made for the sheet view with the insets it was laid out with, it keeps the
 * dialog's window so the sheet's moves can adjust it.
 */
public final class InsetsEdgeCallback {
    public final View bottomSheet;
    public final InsetsHolder insets;
    public Window window;

    public InsetsEdgeCallback(View bottomSheet, InsetsHolder insets) {
        this.bottomSheet = bottomSheet;
        this.insets = insets;
    }

    public void setWindow(Window window) {
        this.window = window;
    }
}
