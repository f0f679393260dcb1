/*
 * A static pass-through: setOnApplyWindowInsetsListener forwards the view and listener to
 * ViewCompat, which installs the listener on the view in place of any earlier one.
 */
package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

/** AndroidX's ViewCompat insets listener under the name the backup source screen calls it by. */
public final class InsetsCompat {
    private InsetsCompat() {
    }

    public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
