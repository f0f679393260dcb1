package androidx.compose.ui.viewinterop;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/**
 * Compose's AndroidView.android.kt under the short names the app calls: b(factory, modifier,
 * update, composer, changed) is AndroidView(factory, modifier, update); a null update keeps
 * AndroidView's no-op default.
 */
public final class a {
    private a() {
    }

    public static void b(Function1 factory, Modifier modifier, Function1 update, Composer composer, int changed) {
        // Default bit 2 (update) when no update block is given.
        AndroidView_androidKt.AndroidView(factory, modifier, update, composer, changed, update == null ? 4 : 0);
    }
}
