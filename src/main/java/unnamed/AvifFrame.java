/*
 * Carries only the frame's index on top of what BaseFrameRenderer keeps.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.penfeizhou.animation.io.Reader;
import com.github.penfeizhou.animation.io.Writer;

/**
 * One frame of an AVIF image (penfeizhou's AVIFFrame): only its index in the image and its duration;
 * AvifFrameDecoder renders it through the native decoder, so drawing returns the bitmap unchanged.
 */
public class AvifFrame extends BaseFrameRenderer {
    public int frameIndex;

    public AvifFrame(Reader reader) {
        super(reader);
    }

    @Override
    public Bitmap draw(Canvas canvas, Paint paint, int sampleSize, Bitmap reusedBitmap, Writer writer) {
        // The canvas, paint, sample size and writer are ignored, so the caller gets back exactly
        // the bitmap it passed in.
        return reusedBitmap;
    }
}
