/*
 * Releases one frame's resources when detection finishes; onResult ignores its argument and just
 * calls run.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * The end of a frame's detection (kind 18): the camera frame is closed and the cropped bitmap
 * recycled.
 */
public final class Duration16 implements ResultListener, Runnable {
    public final int kind;
    public final ImageBundle bundle;
    public final Bitmap bitmap;

    public Duration16(int kind, ImageBundle bundle, Bitmap bitmap) {
        this.kind = kind;
        this.bundle = bundle;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        // The frame is closed first; the isRecycled check lets a second run skip recycling a
        // bitmap already freed.
        bundle.close();
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    @Override
    public void onResult(Object result) {
        run();
    }
}
