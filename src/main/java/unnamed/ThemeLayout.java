/*
 * Static bridge to MaterialTheme that builds its defaults mask from nulls, so Java callers need
 * not track which arguments were left out.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * material3's MaterialTheme as the compiled composables call it: a null shapes or typography takes
 * the theme's default.
 */
public final class ThemeLayout {
    private ThemeLayout() {
    }

    public static void render(ColorScheme colorScheme, Shapes shapes, Typography typography, Function2 content, Composer composer, int changed) {
        // A null shapes gives 2 and both null gives 6; colorScheme is never marked as defaulted.
        int defaults = (shapes == null ? 2 : 0) | (typography == null ? 4 : 0);
        MaterialThemeKt.MaterialTheme(colorScheme, shapes, typography, content, composer, changed, defaults);
    }
}
