/*
 * Stands in for the activity side of AppCompat's menu code. It keeps the window and the panel and
 * action mode state that those callbacks read and write. refreshPanel asks the window to rebuild
 * one panel's menu, and closeMenu closes the given menu.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * The activity side of AppCompat's action bar menus (AppCompatDelegateImpl's role, package-private
 * there) as its menu presenter callbacks use it: the window whose callback hears a sub-menu open,
 * and the closing of a menu when all menus close.
 */
public class ActionModeHost {
    public Window window;

    public ActionModeHost(Window window) {
        this.window = window;
    }

    /** The panel features whose menus wait to be rebuilt (bit 1 the options panel, 4096 the action bar's). */
    public int pendingPanelFeatures;
    /** Whether the rebuild of the pending panels is posted (PopupRunnable kind 0). */
    public boolean panelRefreshPosted;
    /** The popup that shows the action mode bar when it floats over the window, and that bar. */
    public PopupWindow actionModePopup;
    public View actionModeView;
    /** The fade-in of the action mode bar while it runs. */
    public androidx.core.view.ViewPropertyAnimatorCompat fadeAnimation;
    /** Whether the sub decor (the content frame with the action bar) is installed, and that view. */
    public boolean subDecorInstalled;
    public View subDecor;

    /** Rebuilds the menu of the panel of the given feature id (0 the options panel, 108 the action bar's). */
    public void refreshPanel(int featureId) {
        // window is public and not final, so it can be null here; the refresh is then skipped with
        // no error.
        if (this.window != null) {
            this.window.invalidatePanelMenu(featureId);
        }
    }

    /** All menus are closing: the menu is closed with them. */
    public void closeMenu(MenuBuilder menu) {
        menu.close();
    }
}
