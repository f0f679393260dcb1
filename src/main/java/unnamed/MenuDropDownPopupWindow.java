/*
 * A list popup window for menus that forwards hover enter and exit events on its items to an
 * optional listener. It supplies a menu drop-down list view that reports hovers back to this
 * window.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.MenuPopupWindow$MenuDropDownListView;

public final class MenuDropDownPopupWindow extends ListPopupWindow implements MenuCallback {
    /**
     * May be null; hover events are then ignored.
     */
    public FileStorage callback;

    @Override
    public final void onItemHoverExit(MenuBuilder menu, MenuItem menuItem) {
        FileStorage listener = this.callback;
        if (listener != null) {
            // Passes the menu and item through unchanged.
            listener.onItemHoverExit(menu, menuItem);
        }
    }

    @Override
    public final void onItemHoverEnter(MenuBuilder menu, MenuItemImpl menuItem) {
        FileStorage listener = this.callback;
        if (listener != null) {
            listener.onItemHoverEnter(menu, menuItem);
        }
    }

    @Override
    public final DropDownListView q(Context context, boolean z) {
        MenuPopupWindow$MenuDropDownListView listView = new MenuPopupWindow$MenuDropDownListView(context, z);
        // Without this the list's hover events would not reach the two callbacks above.
        listView.setHoverListener(this);
        return listView;
    }

    public MenuDropDownPopupWindow(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
    }
}
