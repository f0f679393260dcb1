/*
 * Both fields start unset, as 0 and null, until the caller fills them in.
 */
package unnamed;

import android.graphics.Bitmap;

/** The image one inference ran on: its format (-1 for a bitmap) and, for a bitmap, the bitmap. */
public final class ImageInput {
    public int format;
    public Bitmap bitmap;
}
