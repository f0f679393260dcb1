/*
 * Pairs a platform Bitmap with an int config code. create maps the code to a Bitmap.Config and
 * allocates the bitmap, and getKey returns the code unchanged.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * A bitmap to draw into and from (Compose's ImageBitmap over an android Bitmap): the platform
 * bitmap and its config (0 ARGB_8888, 1 ALPHA_8, 2 RGB_565, 3 RGBA_F16), which getKey gives.
 */
public final class Path2 {
    public final Bitmap bitmap;
    public final int config;

    public Path2(Bitmap bitmap, int config) {
        this.bitmap = bitmap;
        this.config = config;
    }

    public int getKey() {
        return this.config;
    }

    /** A new bitmap of width and height in the given config. */
    public static Path2 create(int width, int height, int config) {
        Bitmap.Config platformConfig;
        switch (config) {
            case 1:
                platformConfig = Bitmap.Config.ALPHA_8;
                break;
            case 2:
                platformConfig = Bitmap.Config.RGB_565;
                break;
            case 3:
                platformConfig = Bitmap.Config.RGBA_F16;
                break;
            // Any code other than 1, 2 or 3 gives ARGB_8888, yet the code passed in, say 7, is
            // still stored and returned by getKey.
            default:
                platformConfig = Bitmap.Config.ARGB_8888;
                break;
        }
        return new Path2(Bitmap.createBitmap(width, height, platformConfig), config);
    }
}
