/*
 * Adds two things to MenuPopupHelper: a readable copy of the anchor, and a choice between the two
 * tryShow overloads. The copy is written in the constructor and on every setAnchorView, so it
 * tracks the helper's own anchor.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;

/**
 * An overflow menu's popup (appcompat's MenuPopupHelper) with its anchor view readable: the open-overflow
 * runnable (ResultDispatch kind 1) shows it only when it has an anchor.
 */
public class MenuPopup extends MenuPopupHelper {
    public View anchor;

    public MenuPopup(Context context, MenuBuilder menu, View anchor, boolean overflowOnly, int popupStyleAttr) {
        super(context, menu, anchor, overflowOnly, popupStyleAttr);
        this.anchor = anchor;
    }

    @Override
    public void setAnchorView(View anchor) {
        super.setAnchorView(anchor);
        this.anchor = anchor;
    }

    /** Shows the popup, at the given offsets when they are to be used (MenuPopupHelper's showPopup). */
    public void show(int xOffset, int yOffset, boolean useOffsets, boolean showTitle) {
        // Either flag selects the offset overload; when both are false the plain overload runs, so
        // show(10, 20, false, false) ignores both offsets.
        if (useOffsets || showTitle) {
            tryShow(xOffset, yOffset);
        } else {
            tryShow();
        }
    }
}
