/*
 * An untyped ResourceDecoder that forwards both calls to one GifFrameResourceDecoder over the
 * given pool, casting the source to GifDecoder first.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.gif.GifFrameResourceDecoder;

import java.io.IOException;

/** Glide's GifFrameResourceDecoder (the current frame of a GifDecoder as a Bitmap); kind 1 is the only one used. */
public final class ModelBitmapDecoder implements ResourceDecoder {
    public final int kind;
    private final GifFrameResourceDecoder delegate;

    public ModelBitmapDecoder(int kind, BitmapPool bitmapPool) {
        this.kind = kind;
        // Made once per instance, so all decodes through it share one bitmap pool.
        this.delegate = new GifFrameResourceDecoder(bitmapPool);
    }

    @Override
    public boolean handles(Object source, Options options) throws IOException {
        // A source of any other type throws ClassCastException here, before Glide's decoder sees
        // it.
        return this.delegate.handles((com.bumptech.glide.gifdecoder.GifDecoder) source, options);
    }

    @Override
    public Resource decode(Object source, int width, int height, Options options) throws IOException {
        return this.delegate.decode((com.bumptech.glide.gifdecoder.GifDecoder) source, width, height, options);
    }
}
