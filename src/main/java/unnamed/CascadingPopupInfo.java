/*
 * Pairs one menu level with the ListPopupWindow that shows it; the window never changes after
 * construction.
 */
package unnamed;

import androidx.appcompat.widget.ListPopupWindow;

/** One shown level of a cascading menu (CascadingMenuPopup's CascadingMenuInfo role): its window. */
public final class CascadingPopupInfo {
    public final ListPopupWindow window;

    public CascadingPopupInfo(ListPopupWindow window) {
        this.window = window;
    }
}
