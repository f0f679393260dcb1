/*
 * Decodes one frame image from the renderer's reader with Android's BitmapFactory and draws it at
 * the canvas origin. The mode picks the reader type: 0 reads from a FilterReader as is, any other
 * value casts to APNGReader and resets it before decoding. Both paths first try to decode into the
 * given bitmap, and if BitmapFactory rejects that reuse with IllegalArgumentException they decode
 * again into a fresh bitmap. The decoded bitmap is returned so the caller can pass it back in for
 * the next frame.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.penfeizhou.animation.apng.io.APNGReader;
import com.github.penfeizhou.animation.apng.io.APNGWriter;
import com.github.penfeizhou.animation.io.ByteBufferWriter;
import com.github.penfeizhou.animation.io.FilterReader;
import com.github.penfeizhou.animation.io.Reader;

import java.io.IOException;

public final class BitmapFrameRenderer extends FrameRenderer {
    public final int mode;

    /**
     * The reader must match the mode: a FilterReader for 0, an APNGReader for any other value.
     */
    public BitmapFrameRenderer(Reader reader, int i) {
        super(reader);
        this.mode = i;
    }

    @Override
    public final Bitmap draw(Canvas canvas, Paint paint, int i, Bitmap bitmap, com.github.penfeizhou.animation.io.Writer decodeOptions) {
        FilterReader streamReader;
        switch (this.mode) {
            case 0:
                ByteBufferWriter streamOptions = (ByteBufferWriter) decodeOptions;
                Bitmap bitmap2 = null;
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = false;
                // inSampleSize is BitmapFactory's downscale factor; for 2, each side of the result
                // is half the source size.
                options.inSampleSize = i;
                // inMutable is needed for a bitmap to be reused later as inBitmap.
                options.inMutable = true;
                // BitmapFactory decodes into this bitmap when its size and format fit, and throws
                // IllegalArgumentException when they do not.
                options.inBitmap = bitmap;
                try {
                    try {
                        streamReader = (FilterReader) this.reader;
                        bitmap2 = BitmapFactory.decodeStream(streamReader.toInputStream(), null, options);
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                        // Retry without reusing the passed-in bitmap
                        BitmapFactory.Options options2 = new BitmapFactory.Options();
                        options2.inJustDecodeBounds = false;
                        options2.inSampleSize = i;
                        options2.inMutable = true;
                        streamReader = (FilterReader) this.reader;
                        bitmap2 = BitmapFactory.decodeStream(streamReader.toInputStream(), null, options2);
                    }
                    // A null transfer mode draws with default source-over compositing, so an
                    // earlier mode set on the shared paint does not carry over.
                    paint.setXfermode(null);
                    canvas.drawBitmap(bitmap2, 0.0f, 0.0f, paint);
                    return bitmap2;
                } catch (IOException e2) {
                    e2.printStackTrace();
                    return bitmap2;
                }
            default:
                APNGWriter resettableOptions = (APNGWriter) decodeOptions;
                Bitmap bitmap3 = null;
                BitmapFactory.Options options3 = new BitmapFactory.Options();
                options3.inJustDecodeBounds = false;
                options3.inSampleSize = i;
                options3.inMutable = true;
                options3.inBitmap = bitmap;
                try {
                    APNGReader resettableReader = (APNGReader) this.reader;
                    // Rewinds the reader so decoding starts from the first byte of the frame data.
                    resettableReader.reset();
                    try {
                        APNGReader decodeReader = (APNGReader) this.reader;
                        bitmap3 = BitmapFactory.decodeStream(decodeReader.toInputStream(), null, options3);
                    } catch (IllegalArgumentException e3) {
                        // Retry without reusing the passed-in bitmap
                        BitmapFactory.Options options4 = new BitmapFactory.Options();
                        options4.inJustDecodeBounds = false;
                        options4.inSampleSize = i;
                        options4.inMutable = true;
                        APNGReader fallbackReader = (APNGReader) this.reader;
                        bitmap3 = BitmapFactory.decodeStream(fallbackReader.toInputStream(), null, options4);
                    }
                    paint.setXfermode(null);
                    canvas.drawBitmap(bitmap3, 0.0f, 0.0f, paint);
                    return bitmap3;
                } catch (IOException e4) {
                    e4.printStackTrace();
                    return bitmap3;
                }
        }
    }
}
