/*
 * Picks at construction between AnimatedImageDecoder's stream and byte-buffer decoders, built from
 * the holder's parsers and pool, then forwards handles and decode to it unchanged. The choice is
 * fixed for the instance and the types are raw, so callers must pass only sources of the chosen
 * kind.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.drawable.AnimatedImageDecoder;

import java.io.IOException;
import java.util.List;

/** Glide's animated-image decoders (AnimatedImageDecoder): kind 1 input streams, 0 byte buffers. */
public final class AnimationDecoderAdapter implements com.bumptech.glide.load.ResourceDecoder {
    public final com.bumptech.glide.load.ResourceDecoder delegate;

    public AnimationDecoderAdapter(AnimatedDecoderHolder holder, int kind) {
        List<ImageHeaderParser> parsers = (List<ImageHeaderParser>) holder.parsers;
        // Every kind but 1, not only 0, gets the byte-buffer decoder.
        this.delegate = kind == 1 ? AnimatedImageDecoder.streamDecoder(parsers, holder.arrayPool) : AnimatedImageDecoder.byteBufferDecoder(parsers, holder.arrayPool);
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
