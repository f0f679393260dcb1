/*
 * Supplies theme fallbacks: a composition local whose default is built from the colour scheme in
 * force, and a content-colour lookup for a background.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The colours the library items fall back to (from the Material colour scheme in force) and the
 * theme's content colour for a background.
 */
public final class ContentDefaults {
    /**
     * The default is computed at each read from the current LocalColorScheme, so it follows a
     * theme change without needing a provider.
     */
    public static final ProvidableCompositionLocal localColors = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> AboutLibrariesParts.contentStyleOf((ColorScheme) scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme())));

    private ContentDefaults() {
    }

    public static long contentColorFor(long background, Composer composer) {
        // Passes 0 as the change flags, so the lookup receives no stability hints from the caller.
        return AboutLibrariesParts.contentColorFor(background, composer, 0);
    }
}
