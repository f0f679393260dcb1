/*
 * Holds a bitmap frame; record writes one verbose log line about an input, and only when verbose
 * logging is on for the ImageFrame tag.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Log;

/**
 * A still frame for the barcode detector (ML Kit's InputImage from a bitmap); record logs the
 * frame's kind, size, time and byte count as ML Kit's input logging does.
 */
public final class ImageFrame {
    public final Bitmap bitmap;

    public ImageFrame(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static void record(int kind, int height, int width, long elapsedRealtime, int byteCount) {
        if (Log.isLoggable("ImageFrame", Log.VERBOSE)) {
            // Width comes before height in the text although record takes height first: height 480
            // and width 640 log 640x480.
            Log.v("ImageFrame", "input kind=" + kind + " " + width + "x" + height + " at " + elapsedRealtime + " bytes=" + byteCount);
        }
    }
}
