// Plain stand-in for libavif's Android decoder (org.aomedia.avif.android:avif, not served by any
// registry here): its AvifDecoder, called members only. It decodes the still image through the
// platform (Android 12+ decodes AVIF) and shows it as a single frame.
package org.aomedia.avif.android;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import java.nio.ByteBuffer;

public class AvifDecoder {
    private Bitmap image;

    private AvifDecoder(Bitmap image) {
        this.image = image;
    }

    /** A decoder over the encoded image, or null when it cannot be decoded. */
    public static AvifDecoder create(ByteBuffer encoded) {
        ByteBuffer copy = encoded.duplicate();
        copy.rewind();
        byte[] data = new byte[copy.remaining()];
        copy.get(data);
        Bitmap image = BitmapFactory.decodeByteArray(data, 0, data.length);
        return image == null ? null : new AvifDecoder(image);
    }

    public int getWidth() {
        return image == null ? 0 : image.getWidth();
    }

    public int getHeight() {
        return image == null ? 0 : image.getHeight();
    }

    /**
     * At most 1 here, so an animated AVIF shows only its first frame; libavif counts every frame.
     */
    public int getFrameCount() {
        return image == null ? 0 : 1;
    }

    public int getRepetitionCount() {
        return 0;
    }

    /** Durations of the frames, in seconds. */
    public double[] getFrameDurations() {
        return new double[getFrameCount()];
    }

    /**
     * Always redraws frame 0; in libavif each call decodes the following frame.
     */
    public int nextFrame(Bitmap bitmap) {
        return nthFrame(0, bitmap);
    }

    public int nthFrame(int n, Bitmap bitmap) {
        if (image == null || n != 0) {
            return 1;
        }
        new Canvas(bitmap).drawBitmap(image, 0f, 0f, null);
        return 0;
    }

    public void release() {
        if (image != null) {
            image.recycle();
            image = null;
        }
    }
}
