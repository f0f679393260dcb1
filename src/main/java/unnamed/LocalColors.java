/*
 * Declares a static composition local whose default is a new ColorUtils of ColorUtils.BLACK.
 * Because the local is static, changing the provided value recomposes the whole subtree under the
 * provider.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function0;

/**
 * Composition locals of the app's material code's boxed colours (ColorUtils): CONTENT is the content
 * colour, black where nothing provides one (as material3's LocalContentColor).
 */
public final class LocalColors {
    public static final ProvidableCompositionLocal CONTENT =
            CompositionLocalKt.staticCompositionLocalOf((Function0) () -> new ColorUtils(ColorUtils.BLACK));

    private LocalColors() {
    }
}
