/*
 * A frame layout that only records how a transient bar animates in: callers set the public
 * animationMode field, and getAnimationMode reads it back.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** The view of a transient bar (Material's SnackbarBaseLayout): how it animates in (1 fades, else slides). */
public class SnackbarLayout extends FrameLayout {
    public int animationMode;

    public SnackbarLayout(Context context) {
        super(context);
    }

    public int getAnimationMode() {
        return this.animationMode;
    }
}
