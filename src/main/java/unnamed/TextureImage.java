/*
 * Mutable holder: the constructor reads width and height from the bitmap once, or uses 0 for a
 * null bitmap, so they do not follow later changes; recycled starts false.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * The bitmap a panorama texture uploads, with its size and whether it was already recycled.
 * The flag of the constructor says whether the texture owns (and may recycle) the bitmap.
 */
public final class TextureImage {
    public Object bitmap;
    public int width;
    public int height;
    public boolean recycled;
    public final boolean owned;

    public TextureImage(Bitmap bitmap, boolean owned) {
        this.bitmap = bitmap;
        this.owned = owned;
        this.width = bitmap != null ? bitmap.getWidth() : 0;
        this.height = bitmap != null ? bitmap.getHeight() : 0;
    }
}
