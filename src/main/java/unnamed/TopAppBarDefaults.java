/*
 * Supplies the licences screen's top bar height and builds its Material3 TopAppBarColors from
 * three packed colours.
 */
package unnamed;

import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;

/**
 * Top app bar defaults of the licences screen: the bar's height (dp) and its colours.
 */
public final class TopAppBarDefaults {
    /** Material3's TopAppBarDefaults.TopAppBarExpandedHeight, 64dp. */
    public static final float height = 64.0f;

    private TopAppBarDefaults() {
    }

    /** Container, icon and title colours (packed Compose colours). */
    public static TopAppBarColors colors(long containerColor, long iconColor, long titleColor, Composer composer, int changed) {
        // The three colours are passed on unchanged, in the order container, icon, title.
        return AboutLibrariesParts.topAppBarColors(containerColor, iconColor, titleColor, composer, 0);
    }
}
