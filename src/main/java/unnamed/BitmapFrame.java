package unnamed;

import android.graphics.Bitmap;

/*
 * Plain stand-in for the panorama viewer of the GL renderer (PanoramaGL style): it keeps the
 * state the code reads and writes (frames, camera angles, sensor and gesture flags) but draws
 * nothing; there is no OpenGL sphere behind it.
 */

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
