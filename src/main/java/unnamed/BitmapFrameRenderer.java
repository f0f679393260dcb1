package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.penfeizhou.animation.io.Reader;

import java.io.IOException;

public final class BitmapFrameRenderer extends FrameRenderer {
    public final int mode;

    public BitmapFrameRenderer(Reader reader, int i) {
        super(reader);
        this.mode = i;
    }

    @Override
    public final Bitmap draw(Canvas canvas, Paint paint, int i, Bitmap bitmap, com.github.penfeizhou.animation.io.Writer decodeOptions) {
        StreamReader streamReader;
        switch (this.mode) {
            case 0:
                StreamDecodeOptions streamOptions = (StreamDecodeOptions) decodeOptions;
                Bitmap bitmap2 = null;
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = false;
                options.inSampleSize = i;
                options.inMutable = true;
                options.inBitmap = bitmap;
                try {
                    try {
                        streamReader = (StreamReader) this.reader;
                        bitmap2 = BitmapFactory.decodeStream(streamReader.toInputStream(), null, options);
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                        // Retry without reusing the passed-in bitmap
                        BitmapFactory.Options options2 = new BitmapFactory.Options();
                        options2.inJustDecodeBounds = false;
                        options2.inSampleSize = i;
                        options2.inMutable = true;
                        streamReader = (StreamReader) this.reader;
                        bitmap2 = BitmapFactory.decodeStream(streamReader.toInputStream(), null, options2);
                    }
                    paint.setXfermode(null);
                    canvas.drawBitmap(bitmap2, 0.0f, 0.0f, paint);
                    return bitmap2;
                } catch (IOException e2) {
                    e2.printStackTrace();
                    return bitmap2;
                }
            default:
                ResettableDecodeOptions resettableOptions = (ResettableDecodeOptions) decodeOptions;
                Bitmap bitmap3 = null;
                BitmapFactory.Options options3 = new BitmapFactory.Options();
                options3.inJustDecodeBounds = false;
                options3.inSampleSize = i;
                options3.inMutable = true;
                options3.inBitmap = bitmap;
                try {
                    ResettableReader resettableReader = (ResettableReader) this.reader;
                    resettableReader.reset();
                    try {
                        ResettableReader decodeReader = (ResettableReader) this.reader;
                        bitmap3 = BitmapFactory.decodeStream(decodeReader.toInputStream(), null, options3);
                    } catch (IllegalArgumentException e3) {
                        // Retry without reusing the passed-in bitmap
                        BitmapFactory.Options options4 = new BitmapFactory.Options();
                        options4.inJustDecodeBounds = false;
                        options4.inSampleSize = i;
                        options4.inMutable = true;
                        ResettableReader fallbackReader = (ResettableReader) this.reader;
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
