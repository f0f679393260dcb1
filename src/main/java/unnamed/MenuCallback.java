package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

/** A menu's callback (appcompat MenuBuilder.Callback): an item was selected, the menu's mode changed. */
public interface MenuCallback extends MenuBuilder.Callback {
}
