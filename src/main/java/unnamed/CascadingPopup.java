/*
 * Tracks the popup levels of a cascading menu in the order they were shown; isShowing looks only
 * at the first level, and dismiss closes them all.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

/**
 * A menu shown as cascading popups (AppCompat's CascadingMenuPopup role, package-private there): the
 * levels now shown, the view they hang from; it shows while its first level does. LayoutListener kind 2.
 */
public final class CascadingPopup {
    public final ArrayList<CascadingPopupInfo> showingMenus = new ArrayList<>();
    public View shownAnchorView;

    public boolean isShowing() {
        return showingMenus.size() > 0 && showingMenus.get(0).window.isShowing();
    }

    /** Closes every level, the last shown first. */
    public void dismiss() {
        for (int i = showingMenus.size() - 1; i >= 0; i--) {
            CascadingPopupInfo info = showingMenus.get(i);
            // Skips windows that are already hidden, so dismiss is not called on them again.
            if (info.window.isShowing()) {
                info.window.dismiss();
            }
        }
        // Clearing the list afterwards makes isShowing answer false from then on.
        showingMenus.clear();
    }
}
