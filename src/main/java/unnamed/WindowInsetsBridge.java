/*
 * Plain holder pairing an int kind with a view; view is not final, so the target view can be
 * replaced after construction.
 */
package unnamed;

import android.view.View;

/**
 * The keyboard controller for API 30 and above (androidx.core SoftwareKeyboardControllerCompat's
 * Impl30 role) over the view it acts on; ObjectWrapper2's view ctor makes it.
 */
public final class WindowInsetsBridge {
    public final int kind;
    public View view;

    public WindowInsetsBridge(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }
}
