/*
 * Wraps one of three Glide bitmap decoders behind SourceDecoder and forwards handles and decode to
 * it unchanged. The kind constructor picks either a stream decoder built on a DecodeHelper's
 * Downsampler or a resource decoder built on a ResourceDrawableDecoder. The second constructor
 * wraps any decoder so that its Bitmap comes out as a BitmapDrawable.
 */
package unnamed;

import android.content.res.Resources;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapDrawableDecoder;
import com.bumptech.glide.load.resource.bitmap.ResourceBitmapDecoder;
import com.bumptech.glide.load.resource.bitmap.StreamBitmapDecoder;
import com.bumptech.glide.load.resource.drawable.ResourceDrawableDecoder;

import java.io.IOException;

/**
 * Glide decoders built on another decoder: (2, helper, pool) an input stream to Bitmap through the
 * Downsampler (StreamBitmapDecoder); (1, drawableDecoder, pool) a resource Uri to Bitmap
 * (ResourceBitmapDecoder); (resources, decoder) the decoder's Bitmap as a BitmapDrawable
 * (BitmapDrawableDecoder).
 */
public final class DecoderAdapter implements SourceDecoder {
    public final com.bumptech.glide.load.ResourceDecoder delegate;

    public DecoderAdapter(int kind, Object source, Object pool) {
        // Only kind 2 selects the stream decoder. Every other kind falls through to the resource
        // decoder, and then source must be a ResourceDrawableDecoder and pool a BitmapPool, or the
        // casts throw.
        if (kind == 2) {
            this.delegate = new StreamBitmapDecoder(((DecodeHelper) source).downsampler, (ArrayPool) pool);
        } else {
            this.delegate = new ResourceBitmapDecoder((ResourceDrawableDecoder) source, (BitmapPool) pool);
        }
    }

    public DecoderAdapter(Resources resources, com.bumptech.glide.load.ResourceDecoder decoder) {
        this.delegate = new BitmapDrawableDecoder(resources, decoder);
    }

    @Override
    public boolean handles(Object source, Options options) throws IOException {
        return delegate.handles(source, options);
    }

    @Override
    public Resource decode(Object source, int width, int height, Options options) throws IOException {
        return delegate.decode(source, width, height, options);
    }
}
