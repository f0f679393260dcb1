/*
 * Installs a window-insets listener that turns the combined bar and cutout insets into the view's
 * padding.
 */
package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lets a screen drawn edge to edge keep its content clear of the system bars and the display
 * cutout, by padding its root view with their insets.
 */
public final class EdgeToEdge {
    private EdgeToEdge() {
    }

    public static final void applyWindowInsets(View view) {
        // A null view throws here, before any listener is set.
        Intrinsics.checkNotNullParameter(view, "view");
        // The listener replaces any padding the view had; returning CONSUMED stops child views
        // from receiving the same insets and padding a second time.
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });
    }
}
