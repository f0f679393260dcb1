package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuView;

import unnamed.MenuPopup;

/**
 * Appcompat's ActionMenuPresenter (package-private in the library) under the short names the app's
 * open-overflow runnable (ResultDispatch kind 1) reads: Z the menu, h0 the menu view, t0 the overflow
 * popup being shown, v0 the posted open runnable.
 */
public class b {
    public MenuBuilder Z;
    public MenuView h0;
    public MenuPopup t0;
    public Runnable v0;
}
