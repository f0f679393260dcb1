/*
 * Interface through which the downsampler reads one image, declaring header queries that may throw
 * IOException and a decode taking BitmapFactory.Options.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

/**
 * Glide's ImageReader (the Downsampler's source of one image): d =
 * getImageOrientation, g = decodeBitmap, h = stopGrowingBuffers, k = getImageType.
 */
public interface DownsamplerImageReader {
    int d() throws IOException;

    Bitmap g(BitmapFactory.Options options);

    void h();

    ImageHeaderParser.ImageType k() throws IOException;
}
