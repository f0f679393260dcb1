/*
 * The default is computed whenever the local is read without a provider, from the LocalColorScheme
 * then in force, so a nested MaterialTheme with another scheme changes these colours with no extra
 * wiring.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The theme colours of the licences screen as a composition local, read from the Material colour
 * scheme in force.
 */
public final class ThemeLocals {
    public static final ProvidableCompositionLocal LocalThemeColors = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> AboutLibrariesParts.themeColorsOf((ColorScheme) scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme())));

    private ThemeLocals() {
    }
}
