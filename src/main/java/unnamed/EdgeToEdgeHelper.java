/*
 * Two static entry points: enable switches the activity to edge-to-edge drawing through AndroidX,
 * and apply installs an InsetsListener of kind 0 on a root view.
 */
package unnamed;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.core.view.ViewCompat;

/**
 * Edge-to-edge screens: enable lets the activity draw behind the system bars (AndroidX EdgeToEdge),
 * apply keeps a root view's content clear of them by padding it with the system-bar and
 * display-cutout insets (InsetsListener 0, as the other screens set on their content view).
 */
public final class EdgeToEdgeHelper {
    private EdgeToEdgeHelper() {
    }

    public static void enable(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }

    public static void apply(View root) {
        // The listener stays on the view, so it runs again on every later insets change.
        ViewCompat.setOnApplyWindowInsetsListener(root, new InsetsListener(0));
    }
}
