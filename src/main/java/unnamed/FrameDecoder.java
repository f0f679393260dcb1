/*
 * Routes each source to one of Glide's three VideoDecoder variants by its runtime type, all
 * sharing one bitmap pool. handles accepts only the three supported types before it asks the
 * chosen delegate. decode picks the delegate again on every call and passes width, height and
 * options through unchanged.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Glide's VideoDecoder (a frame of a video as a Bitmap) for the data its retriever initializer
 * reads: a file descriptor, an asset file descriptor or a byte buffer (VideoDecoder.parcel / asset
 * / byteBuffer).
 */
public final class FrameDecoder implements SourceDecoder {
    public final BitmapPool bitmapPool;
    public final Object initializer;

    public FrameDecoder(BitmapPool bitmapPool, Object initializer) {
        this.bitmapPool = bitmapPool;
        this.initializer = initializer;
    }

    /**
     * Only the two explicit checks choose a variant. Any other object, ParcelFileDescriptor
     * included, gets the parcel decoder.
     */
    private com.bumptech.glide.load.ResourceDecoder delegateFor(Object source) {
        if (source instanceof AssetFileDescriptor) {
            return VideoDecoder.asset(bitmapPool);
        }
        if (source instanceof ByteBuffer) {
            return VideoDecoder.byteBuffer(bitmapPool);
        }
        return VideoDecoder.parcel(bitmapPool);
    }

    @Override
    public boolean handles(Object source, Options options) throws IOException {
        // The instanceof test comes first, so an unrelated type returns false instead of reaching
        // the parcel delegate.
        return (source instanceof ParcelFileDescriptor || source instanceof AssetFileDescriptor || source instanceof ByteBuffer)
                && delegateFor(source).handles(source, options);
    }

    @Override
    public Resource<Bitmap> decode(Object source, int width, int height, Options options) throws IOException {
        return delegateFor(source).decode(source, width, height, options);
    }
}
