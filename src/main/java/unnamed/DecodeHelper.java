/*
 * Builds one Glide Downsampler from image header parsers, display metrics and the bitmap and array
 * pools, and decodes bitmaps through it from either of two image readers. decode picks the source
 * by the reader's type: a BufferImageReader's buffer is passed as is, and anything else is treated
 * as a DescriptorImageReader.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.DisplayMetrics;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Glide's Downsampler under the name the app's registry setup uses: parsers and arrayPool are the ones it was
 * built with; decode reads the source held by an image reader (BufferImageReader for a byte
 * buffer, DescriptorImageReader for a file descriptor).
 */
public final class DecodeHelper {
    /** Downsampler's default decode callbacks (none beyond its own). */
    public static final Object DEFAULT_CALLBACK = null;

    public final ArrayList parsers;
    public final ArrayPool arrayPool;
    public final Downsampler downsampler;

    public DecodeHelper(List parsers, DisplayMetrics displayMetrics, BitmapPool bitmapPool, ArrayPool arrayPool) {
        // parsers holds its own copy, so later changes to the caller's list don't show here; the
        // Downsampler is handed the caller's list, not this copy.
        this.parsers = new ArrayList(parsers);
        this.arrayPool = arrayPool;
        this.downsampler = new Downsampler((List<ImageHeaderParser>) parsers, displayMetrics, bitmapPool, arrayPool);
    }

    public Resource<Bitmap> decode(Object imageReader, int width, int height, Options options, Object callback) throws IOException {
        if (imageReader instanceof BufferImageReader) {
            return downsampler.decode(((BufferImageReader) imageReader).buffer, width, height, options);
        }
        // Any reader that is not a BufferImageReader must be a DescriptorImageReader, or this cast
        // throws. rewindAndGet returns the descriptor to its start, so a repeated decode reads the
        // whole image.
        DescriptorImageReader reader = (DescriptorImageReader) imageReader;
        return downsampler.decode(reader.rewinder.rewindAndGet(), width, height, options);
    }
}
