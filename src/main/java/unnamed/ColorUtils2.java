/*
 * Static-only wrappers around AndroidX ColorUtils for replacing alpha and blending colours.
 */
package unnamed;

import androidx.core.graphics.ColorUtils;

/**
 * The colour helpers of AndroidX's ColorUtils as the files of this package call them.
 */
public final class ColorUtils2 {
    private ColorUtils2() {
    }

    /** The colour with its alpha replaced by alpha (0-255). */
    public static int setAlphaComponent(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }

    /** The blend of two ARGB colours: ratio 0 gives from, 1 gives to. */
    public static int blend(int from, float ratio, int to) {
        // The argument order differs from blendARGB's; for example, ratio 0.5 of 0xFF000000 and
        // 0xFFFFFFFF gives 0xFF7F7F7F, each channel being 255 times 0.5 truncated to 127.
        return ColorUtils.blendARGB(from, to, ratio);
    }
}
