/*
 * Holds four public mutable fields and no logic. Each starts null until someone assigns it, so
 * readers must check a field before using it. Whoever fills the object decides when each field is
 * set.
 */
package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuView;

import unnamed.MenuPopup;

/**
 * The state of appcompat's ActionMenuPresenter (package-private in the library) that the app's
 * open-overflow runnable (ResultDispatch kind 1) reads: the menu, the menu view, the overflow popup
 * being shown and the posted open runnable.
 */
public class ActionMenuPresenterState {
    public MenuBuilder menu;
    public MenuView menuView;
    public MenuPopup overflowPopup;
    public Runnable postedOpenRunnable;
}
