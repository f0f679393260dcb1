/*
 * Wraps one ListPopupWindow plus a mutable anchor view field that stays null until it is assigned.
 * dismiss() checks isShowing first, so calling it on a hidden popup does nothing.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.ListPopupWindow;

/**
 * A menu shown in one popup list (AppCompat's StandardMenuPopup role, package-private there): the
 * list window and the view it hangs from. LayoutListener's last kind.
 */
public final class StandardPopup {
    public final ListPopupWindow popup;
    public View shownAnchorView;

    public StandardPopup(ListPopupWindow popup) {
        this.popup = popup;
    }

    public boolean isShowing() {
        return popup.isShowing();
    }

    public void dismiss() {
        if (isShowing()) {
            popup.dismiss();
        }
    }
}
