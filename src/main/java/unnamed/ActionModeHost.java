package unnamed;

import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * The activity side of AppCompat's action bar menus (AppCompatDelegateImpl's role, package-private
 * there) as its menu presenter callbacks use it: the window whose callback hears a sub-menu open,
 * and the closing of a menu when all menus close. Reached by no code in the tree.
 */
public class ActionModeHost {
    public Window window;

    public ActionModeHost(Window window) {
        this.window = window;
    }

    /** All menus are closing: the menu is closed with them. */
    public void closeMenu(MenuBuilder menu) {
        menu.close();
    }
}
