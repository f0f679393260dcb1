/*
 * release recycles the bitmap only when the frame owns it. It checks isRecycled first, so a second
 * release does nothing further.
 */
package unnamed;

import android.graphics.Bitmap;

/** One image of a panorama frame; recycleOnRelease says whether releasing it recycles the bitmap. */
public final class BitmapFrame {
    public final Bitmap bitmap;
    public final boolean recycleOnRelease;

    public BitmapFrame(Bitmap bitmap, boolean recycleOnRelease) {
        this.bitmap = bitmap;
        this.recycleOnRelease = recycleOnRelease;
    }

    public void release() {
        if (this.recycleOnRelease && !this.bitmap.isRecycled()) {
            this.bitmap.recycle();
        }
    }
}
