/*
 * Gives each host view one shared holder: current reads the LocalView from the composer and looks
 * it up in Registry.views.
 */
package unnamed;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.core.view.WindowInsetsCompat;

/**
 * The window-insets holder of a composition's host view (Compose's WindowInsetsHolder): current
 * finds (or makes) the one of the LocalView; scope is its system-bars insets.
 */
public final class InsetsHolderRef {
    public final ProviderScope scope = new ProviderScope(WindowInsetsCompat.Type.systemBars());

    public static InsetsHolderRef current(Composer composer) {
        View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
        // The lookup and the put happen under one lock. Two compositions on the same view
        // therefore cannot both create a holder; the second one gets the first one's holder.
        synchronized (Registry.views) {
            InsetsHolderRef holder = Registry.views.get(view);
            if (holder == null) {
                holder = new InsetsHolderRef();
                Registry.views.put(view, holder);
            }
            return holder;
        }
    }
}
