/*
 * Two callbacks with no shared state; each receives the menu concerned, so one implementer can
 * tell several menus apart.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * A menu presenter's callback (AppCompat's MenuPresenter.Callback shape): a menu closed (and
 * whether all menus did), and a sub-menu about to open (true when handled).
 */
public interface MenuItemCallback {
    void dispatchMenu(MenuBuilder menu, boolean allMenusAreClosing);

    boolean openMenu(MenuBuilder subMenu);
}
