/*
 * Single layout id for the edit-server screen, kept apart from LayoutIds.
 */
package unnamed;

import com.velveza.aifoto.plus.R;

/**
 * Layouts of the login library's screens that its binding code inflates, in a layout-id class of
 * their own: the saved-server edit screen.
 */
public final class LayoutIds2 {
    public static final int activity_edit_server = R.layout.activity_edit_server;

    private LayoutIds2() {
    }
}
