/*
 * The class holds a packed Compose colour and a blend-mode id. It builds the platform
 * BlendModeColorFilter once, in the constructor, after converting the colour to ARGB and the id to
 * a BlendMode. BlendModeColorFilter needs API 29.
 */
package unnamed;

import android.graphics.BlendModeColorFilter;
import android.graphics.ColorFilter;

/**
 * A colour filter of the app's Compose-style drawing (Compose's BlendModeColorFilter over its
 * ColorFilter): a packed colour blended with the given blend mode, and the platform filter doing it.
 */
public class Shading {
    public final long color;
    public final int blendMode;
    public final ColorFilter nativeFilter;

    public Shading(long color, int blendMode) {
        this.color = color;
        this.blendMode = blendMode;
        this.nativeFilter = new BlendModeColorFilter(ColorConversions.toArgb(color), BlendModeMapper.toBlendMode(blendMode));
    }
}
