/*
 * Holds a lazily filled cache for derived icon-button colours and exposes a static composition
 * local whose default is one shared holder.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function0;

/**
 * The colour scheme of the app's material components as their defaults read it: the icon-button colours built
 * from it once (disabledCache, as material3's ColorScheme caches defaultIconButtonColors). LOCAL provides
 * it, a shared default holder where nothing else does.
 */
public final class ColorSchemeHolder {
    public static final ColorSchemeHolder DEFAULT = new ColorSchemeHolder();
    /**
     * Because the local is static, providing a new value recomposes the whole provided subtree,
     * not only the readers of the value.
     */
    public static final ProvidableCompositionLocal LOCAL =
            CompositionLocalKt.staticCompositionLocalOf((Function0) () -> DEFAULT);

    /**
     * Null until a caller fills it; because DEFAULT is shared, every reader without a provider
     * shares this cache.
     */
    public DisabledColors disabledCache;
}
