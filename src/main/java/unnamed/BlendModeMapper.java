/*
 * Converts an int mode to the platform enum by ordinal; the platform BlendMode type exists only
 * from API 29.
 */
package unnamed;

import android.graphics.BlendMode;

/**
 * Compose's blend modes (BlendMode.Clear = 0 ... BlendMode.Luminosity = 28) as the platform's
 * android.graphics.BlendMode, which lists them in the same order; any other value draws source-over,
 * as Compose's toAndroidBlendMode does.
 */
public final class BlendModeMapper {
    private BlendModeMapper() {
    }

    public static BlendMode toBlendMode(int blendMode) {
        BlendMode[] modes = BlendMode.values();
        // The int indexes values() directly, so 3 returns modes[3]; a value below 0 or above 28
        // returns SRC_OVER.
        return blendMode >= 0 && blendMode <= 28 ? modes[blendMode] : BlendMode.SRC_OVER;
    }
}
