/*
 * A static adapter with TopAppBar's full parameter list. It hands title, modifier, navigation icon
 * and colours to AboutLibrariesParts.topAppBar with 0 as the change flags, and returns nothing
 * because the composable draws into the composer.
 */
package unnamed;

import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/**
 * Material3 TopAppBar as the licences screen calls it: title, modifier, navigation icon and colours;
 * actions, expanded height, insets and scroll behaviour keep TopAppBar's defaults (the default mask
 * marks them).
 */
public final class ScaffoldLayout {
    private ScaffoldLayout() {
    }

    public static void topAppBar(Function2 title, Modifier modifier, Function2 navigationIcon, Object actions,
                                 float expandedHeight, Object windowInsets, TopAppBarColors colors, Composer composer,
                                 int changed, int defaults) {
        AboutLibrariesParts.topAppBar(title, modifier, navigationIcon, colors, composer, 0);
    }
}
