/*
 * Puts one of two Glide decoders behind SourceDecoder, chosen once by kind in the constructor.
 * handles and decode pass straight through, so the Glide decoder alone decides which sources it
 * accepts and how it sizes them.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.ByteBufferBitmapImageDecoderResourceDecoder;
import com.bumptech.glide.load.resource.bitmap.InputStreamBitmapImageDecoderResourceDecoder;

import java.io.IOException;

/**
 * Glide's ImageDecoder-based Bitmap decoders (API 28+): kind 0 byte buffers, 1 input streams.
 */
public final class ExperimentalBitmapDecoder implements SourceDecoder {
    public final com.bumptech.glide.load.ResourceDecoder delegate;

    public ExperimentalBitmapDecoder(int kind) {
        // Any kind other than 0 picks the input-stream decoder, not just 1.
        this.delegate = kind == 0 ? new ByteBufferBitmapImageDecoderResourceDecoder() : new InputStreamBitmapImageDecoderResourceDecoder();
    }

    @Override
    public boolean handles(Object source, Options options) throws IOException {
        return delegate.handles(source, options);
    }

    @Override
    public Resource<Bitmap> decode(Object source, int width, int height, Options options) throws IOException {
        return delegate.decode(source, width, height, options);
    }
}
